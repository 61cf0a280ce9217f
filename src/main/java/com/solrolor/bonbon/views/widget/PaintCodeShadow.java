package com.solrolor.bonbon.views.widget;

/**
 * Drop shadow description used by the PaintCode-style drawing code: a colour, a blur radius and
 * an offset. A radius of 0 means a hard, unblurred shadow.
 */
class PaintCodeShadow {
    public int color;
    public float radius;
    public float dx;
    public float dy;

    public PaintCodeShadow(int color, float radius, float dx, float dy) {
        this.color = color;
        // A negative blur makes no sense; it is treated as no blur.
        this.radius = Math.max(0f, radius);
        this.dx = dx;
        this.dy = dy;
    }
}
