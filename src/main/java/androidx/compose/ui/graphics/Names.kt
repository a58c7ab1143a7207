package androidx.compose.ui.graphics


/** graphicsLayer's JVM facade, as copied code names it */
typealias GraphicsLayerModifierKt = layers.GraphicsLayers
