@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package remote

import android.os.IBinder
import android.os.IInterface

// Stand-ins for android.support.v4.os.ResultReceiver and its IResultReceiver binder interface, whose
// fields are package-private in androidx.core.

/** ResultReceiver: the remote receiver it wraps */
class SessionTokenImpl {
    var controller: ISessionController? = null
}

/** IResultReceiver */
interface ISessionController : IInterface {
    companion object {
        const val DESCRIPTOR = "android.support.v4.os.IResultReceiver"
    }
}

/** IResultReceiver.Stub.Proxy */
class SessionControllerProxy : ISessionController {
    var remote: IBinder? = null
    override fun asBinder(): IBinder? = remote
}

object SessionTokenHolder {
    @JvmField var code: Int = 0
}
