package androidx.compose.ui.layout


/** layout's JVM facade, as copied code names it */
typealias LayoutModifierKt = layers.Layouts
