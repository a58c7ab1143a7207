package app.compose.lambdas

import app.compose.lambdas.t_2
import app.work.b1_2
import app.work.c1_2
import app.work.w1_2
import kotlin.jvm.internal.Lambda
import n0.z0_2

/**
 * Branch 0 has its own case, and every other value uses the else case. Each case casts the four
 * captured values to different types.
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda(
    @JvmField val branch: Int,
    @JvmField val captured0: Any?,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val empty = n0.l_2.a
        return when (branch) {
            0 -> {
                val saveableStateHolder = p1 as w0.b_2
                val composer = p2 as n0.p_2
                (p3 as Number).toInt()
                val prefetchState = captured0 as a7.l_2?
                val itemProvider = captured3 as z0_2
                composer.V(-492369756)
                // factory and layoutState are created only when L() returns n0.l_2.a. Nothing here
                // rebuilds them when p1 or captured3 differ on a later call.
                var factory = composer.L()
                if (factory === empty) {
                    factory = t_2(saveableStateHolder, a0.t_2(itemProvider, 1))
                    composer.h0(factory)
                }
                composer.r(false)
                val itemContentFactory = factory as t_2
                composer.V(-492369756)
                var layoutState = composer.L()
                if (layoutState === empty) {
                    layoutState = r1.z0_2(a0.k0_2(itemContentFactory))
                    composer.h0(layoutState)
                }
                composer.r(false)
                val subcomposeState = layoutState as r1.z0_2
                composer.V(-1523807258)
                // A null captured0 skips only m1.c_2.b. V(-1523807258) and r(false) run either
                // way.
                if (prefetchState != null) {
                    m1.c_2.b(prefetchState, itemContentFactory, subcomposeState, composer, 576)
                }
                composer.r(false)
                val modifier = captured1 as z0.l_2
                val measurePolicy = captured2 as Function2<Any?, Any?, Any?>
                composer.V(511388516)
                // Both f() calls always run, since or does not short-circuit. The argument order
                // below must match the casts in branch 0 of MultiStepLambda.
                val changed = composer.f(itemContentFactory) or composer.f(measurePolicy)
                var policy = composer.L()
                if (changed || policy === empty) {
                    policy = MultiStepLambda(0, itemContentFactory, measurePolicy)
                    composer.h0(policy)
                }
                composer.r(false)
                r1.w0_2.b(subcomposeState, modifier, policy as Function2<Any?, Any?, Any?>, composer, 8)
                Unit
            }

            else -> {
                val textFieldState = captured1 as w1_2
                val cursorBrush = captured0 as f1.n0_2
                val modifier = p1 as z0.l_2
                val composer = p2 as n0.p_2
                (p3 as Number).toInt()
                val value = captured2 as h2.w
                val selection = value.b
                composer.V(1634330012)
                composer.V(-492369756)
                // Starts at 1.0f and is created once per slot, then reused on both paths.
                var cursorAlpha = composer.L()
                if (cursorAlpha === empty) {
                    cursorAlpha = t.e_2.a(1.0f)
                    composer.h0(cursorAlpha)
                }
                composer.r(false)
                val animatable = cursorAlpha as t.d_2
                val brushSpecified = cursorBrush.a != f1.s_2.g
                val result: z0.l_2
                // 仅在有焦点、选区折叠且画笔有效时绘制光标
                if (textFieldState.b() && b2.y_2.b(selection) && brushSpecified) {
                    n0.i0_2.b(value.a, b2.y_2(selection), b1_2(animatable, null, 1), composer)
                    result = androidx.compose.ui.draw.a_2.c(
                        modifier,
                        c1_2(animatable, captured3 as h2.p_2, value, textFieldState, cursorBrush, 0)
                    )
                } else {
                    // On this path p1 is not part of the result, and z0.i_2.c is returned instead.
                    result = z0.i_2.c
                }
                composer.r(false)
                result
            }
        }
    }
}
