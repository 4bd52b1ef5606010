/*
 * Custom View that carries a public debug flag and whose drawing override first delegates to
 * View's onDraw.
 */
package com.lorveno.audiorecord

import android.content.Context
import android.graphics.Canvas
import android.view.View

class RecordWaveView(context: Context) : View(context) {

    var debug = false


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        throw NullPointerException()
    }

}
