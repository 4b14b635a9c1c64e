/*
 * Keeps one shared shake in static fields; a new applyShake replaces the old one, and
 * getShakeOffset returns a random offset that fades linearly to zero over the duration, then
 * clears the state.
 */
package com.dorbenor.prisonworld.Handlers;

public class CameraShakeHandler
{
    private static float shakeAmount = 0.0f;
    private static float shakeDuration = 0.0f;
    private static long lastShakeTime = 0;

    public static void applyShake(float amount, float duration) {
        shakeAmount = amount;
        shakeDuration = duration;
        lastShakeTime = System.currentTimeMillis();
    }

    public static boolean isShaking() {
        return shakeDuration > 0;
    }

    public static float getShakeOffset() {
        if (shakeDuration <= 0) return 0.0f;

        long currentTime = System.currentTimeMillis();
        float elapsed = (currentTime - lastShakeTime) / 1000.0f;

        if (elapsed >= shakeDuration) {
            shakeDuration = 0.0f;
            shakeAmount = 0.0f;
            return 0.0f;
        }

        // Example: amount 20, duration 0.7 s and 0.35 s elapsed give progress 0.5, so currentShake
        // is 10 and the offset falls in [-10, 10).
        float progress = elapsed / shakeDuration;
        float currentShake = shakeAmount * (1.0f - progress);

        return (float) (Math.random() * 2.0 - 1.0) * currentShake;
    }
}
