/*
 * Holds two shared composable lambdas, each of which renders nothing.
 */
package app.home.actions

import androidx.compose.runtime.Composable

object GenericScreenComposables {
val genericScreenLambda1: @Composable () -> Unit = {}
val genericScreenLambda2: @Composable () -> Unit = {}
}
