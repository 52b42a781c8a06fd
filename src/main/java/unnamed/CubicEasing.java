/*
 * Cubic easing curves that take time t, start value x, total change b and duration d.
 */
package unnamed;

public class CubicEasing implements EasingFunction {

    @Override
    public double easeInOut(double t, double x, double b, double d) {
        // t becomes progress measured in half-durations, and below 1 is the accelerating first
        // half. Example: t=d/4 gives x+b/16, and t=d gives x+b.
        if ((t /= d / 2.0) < 1.0) {
            return b / 2 * t * t * t + x;
        }
        return b / 2 * ((t -= 2) * t * t + 2) + x;
    }

    @Override
    public double easeOut(double t, double x, double b, double d) {
        return b * ((t = t / d - 1) * t * t + 1) + x;
    }
}
