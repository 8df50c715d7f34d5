/*
 * Holds one shared android Canvas, and b casts a Compose canvas to AndroidCanvas, throwing
 * ClassCastException for any other canvas type.
 */
package b1

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

object b_2 {
    private val a = Canvas()

    fun a(): Canvas = a

    fun b(canvas: ComposeCanvas): Canvas {
        val androidCanvas = (canvas as AndroidCanvas)
        return androidCanvas.a()
    }
}
