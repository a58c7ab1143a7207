package g

import androidx.activity.result.ActivityResultCallback

/** androidx.activity's ActivityResultCallback (of a permission request), with its method named `b`. */
fun interface b_2 : ActivityResultCallback<Boolean> {
    fun b(result: Any)

    override fun onActivityResult(result: Boolean) = b(result)
}

/** ActivityResultLauncher.launch */
fun <I> androidx.activity.result.ActivityResultLauncher<I>.R(input: I) = launch(input)
