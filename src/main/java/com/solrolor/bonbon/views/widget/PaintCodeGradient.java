/*
 * Holds gradient colour stops and turns them into a clamped LinearGradient between two points.
 */
package com.solrolor.bonbon.views.widget;

import android.graphics.LinearGradient;
import android.graphics.Shader;

class PaintCodeGradient {
    public int[] colors;
    public float[] positions;

    public PaintCodeGradient(int[] colors, float[] positions) {
        int colorsCount = colors.length;
        // Without positions, the stops are spread evenly from 0 to 1 as i / (count - 1); three
        // colours give 0, 0.5 and 1.
        if (positions == null) {
            float[] newPositions = new float[colorsCount];
            for (int i = 0; i < colorsCount; i++) {
                newPositions[i] = (float) i / (colorsCount - 1);
            }
            positions = newPositions;
        }
        this.colors = colors;
        this.positions = positions;
    }

    public LinearGradient linearGradient(float startX, float startY, float endX, float endY) {
        return new LinearGradient(startX, startY, endX, endY, colors, positions, Shader.TileMode.CLAMP);
    }
}
