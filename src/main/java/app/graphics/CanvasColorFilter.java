/*
 * Subclasses the vector-drawable ArgbEvaluator without adding any members.
 */
package app.graphics;

public class CanvasColorFilter extends androidx.vectordrawable.graphics.drawable.ArgbEvaluator {
}
