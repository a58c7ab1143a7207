package app.ui.compose2

// material3 under a second set of names (the same classes as in package l0).

typealias m3_2 = l0.m3_2
typealias n3_2 = l0.n3_2
typealias o3_2 = l0.o3_2
typealias d0_2 = l0.d0_2

typealias b3_2 = androidx.compose.material3.TextFieldColors
typealias s1_2 = androidx.compose.material3.SelectableChipColors

/** SelectableChipColors from its 13 colours, packed, in declaration order. */
fun s1_2(
    containerColor: Long, labelColor: Long, leadingIconColor: Long, trailingIconColor: Long, disabledContainerColor: Long,
    disabledLabelColor: Long, disabledLeadingIconColor: Long, disabledTrailingIconColor: Long, selectedContainerColor: Long,
    disabledSelectedContainerColor: Long, selectedLabelColor: Long, selectedLeadingIconColor: Long, selectedTrailingIconColor: Long,
) = androidx.compose.material3.SelectableChipColors(
    androidx.compose.ui.graphics.Color(containerColor.toULong()), androidx.compose.ui.graphics.Color(labelColor.toULong()),
    androidx.compose.ui.graphics.Color(leadingIconColor.toULong()), androidx.compose.ui.graphics.Color(trailingIconColor.toULong()),
    androidx.compose.ui.graphics.Color(disabledContainerColor.toULong()), androidx.compose.ui.graphics.Color(disabledLabelColor.toULong()),
    androidx.compose.ui.graphics.Color(disabledLeadingIconColor.toULong()),
    androidx.compose.ui.graphics.Color(disabledTrailingIconColor.toULong()),
    androidx.compose.ui.graphics.Color(selectedContainerColor.toULong()),
    androidx.compose.ui.graphics.Color(disabledSelectedContainerColor.toULong()),
    androidx.compose.ui.graphics.Color(selectedLabelColor.toULong()),
    androidx.compose.ui.graphics.Color(selectedLeadingIconColor.toULong()),
    androidx.compose.ui.graphics.Color(selectedTrailingIconColor.toULong()),
)
