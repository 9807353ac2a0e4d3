package app.ui.content

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import theme.AppTheme

// The label and value blocks in the compiled calling convention (an explicit Composer and its
// changed flags) that their restart lambdas call: each composes its content in a restart group
// and hands the group its lambda, so a recomposition runs the block again with the same texts.

private val labelBlock: @Composable (String, String) -> Unit = { primary, secondary ->
    Column {
        Text(primary, style = AppTheme.typography.text10m, color = AppTheme.colors.neutral.secondary)
        Text(secondary, style = AppTheme.typography.body10, color = AppTheme.colors.regular.text)
    }
}

private val valueBlock: @Composable (String, String) -> Unit = { primary, secondary ->
    Column {
        Text(primary, style = AppTheme.typography.number30, color = AppTheme.colors.regular.primary)
        Text(secondary, style = AppTheme.typography.text10m, color = AppTheme.colors.neutral.secondary)
    }
}

// A composable lambda is compiled to a ComposableLambda, which takes the composer explicitly.
private fun compose(block: @Composable (String, String) -> Unit, primary: String, secondary: String, composer: Composer, changed: Int) =
    (block as ComposableLambda).invoke(primary, secondary, composer, changed)

fun LabelBlock(primary: String, secondary: String, composer: Composer, changed: Int) {
    val group = composer.startRestartGroup(0x4c61)
    compose(labelBlock, primary, secondary, group, changed)
    group.endRestartGroup()?.updateScope(LabelBlockLambda(primary, secondary, changed))
}

fun ValueBlock(primary: String, secondary: String, composer: Composer, changed: Int) {
    val group = composer.startRestartGroup(0x5661)
    compose(valueBlock, primary, secondary, group, changed)
    group.endRestartGroup()?.updateScope(ValueBlockLambda(primary, secondary, changed))
}
