package app.work


/** The text fields' remembered `(String) -> Unit` setters. */
typealias o1_2 = app.ui.state.StateSetterLambda
