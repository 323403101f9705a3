package result;

/** Takes the picked image. */
public interface ResultCallback {
    void onImagePicked(Object screenshotUri);
}
