package u1

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.NoInspectorInfo

/** NoInspectorInfo */
object q1_2 {
    @JvmField val a = NoInspectorInfo
}

/** LocalConfiguration */
object r0_2 {
    @JvmField val a = LocalConfiguration
}
