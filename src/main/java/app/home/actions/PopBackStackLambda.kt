/*
 * Pops the controller's back stack once for each invocation.
 */
package app.home.actions

import androidx.navigation.NavController

class PopBackStackLambda(private val controller: NavController) : () -> Unit {
override fun invoke(): Unit {
    controller.popBackStack()
}
}
