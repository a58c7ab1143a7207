package main


/** The app's root content (kind 0 shows the main screen), under the name MultiStepLambda 2 builds it by. */
typealias MainActivityContent = app.activity.MainContentLambda
