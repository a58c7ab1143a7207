package app.ui.membership

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import components.LabelText

// 标签文本
private fun DialogHostLambda(
    title: String,
    modifier: Modifier,
    style: TextStyle,
    fontWeight: FontWeight,
    color: Color,
): @Composable () -> Unit = { LabelText(title, modifier, style, fontWeight, color) }
