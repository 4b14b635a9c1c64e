/*
 * Keeps one static flag, off at start, that all callers in the running game share and flip.
 */
package com.dorbenor.prisonworld.Handlers;

public class CameraReverseHandler
{
    private static boolean cameraReverse = false;

    public static boolean isCameraReverse()
    {
        return cameraReverse;
    }

    public static void toggleCameraReverse()
    {
        cameraReverse = !cameraReverse;
    }


}
