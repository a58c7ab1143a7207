package androidx.compose.ui.graphics.vector

import androidx.compose.ui.unit.dp

/** ImageVector.Builder(name), sized as material icons are: 24.dp over a 24 by 24 viewport */
fun ImageVector.Companion.Builder(name: String): ImageVector.Builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
