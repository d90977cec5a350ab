/*
 * Supplies output paths for the full, head, cropped and Thai-code images.
 */
package kernal.idcard.camera;

public interface SavePath {
    String getFullPicPath();
    String getHeadPicPath();
    String getCropPicPath();
    String getThaiCodePath();
}
