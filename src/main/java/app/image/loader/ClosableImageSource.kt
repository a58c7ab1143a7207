package app.image.loader

import c8.s_2
import c8.z_2
import app.image.loader.o_2
import y6.f_2

// Image source over an open buffered source; closing it closes the source
class ClosableImageSource(val source: c8.n_2?, function: Function0<*>?, val memoryCache: i0.a_2?) : o_2() {
    var closed = false

    override fun b(): i0.a_2? = memoryCache

    @Synchronized
    override fun c(): c8.n_2 {
        // Once close has run, every later call fails with an IllegalStateException.
        check(!closed) { "closed" }
        return source ?: run {
            // No file to reopen from, so this fails with a NullPointerException
            val fileSystem: z_2 = s_2.a
            fileSystem.l(null!!)
            throw NullPointerException()
        }
    }

    @Synchronized
    override fun close() {
        // Both methods lock the same instance, so c can never hand out the source while close is
        // closing it.
        closed = true
        val current = source
        // A null source leaves nothing to close.
        if (current != null) {
            f_2.a(current)
        }
    }
}
