package ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.AppTheme

/** A page: the app theme over a white surface filling the screen. */
@Composable
fun Scaffold(content: @Composable () -> Unit) {
    AppTheme {
        Surface(Modifier.fillMaxSize(), color = Color.White, content = content)
    }
}
