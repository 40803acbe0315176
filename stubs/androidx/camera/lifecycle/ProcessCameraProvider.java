// Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle isn't served here).
// The camera is a device: this one's frames come from an image file, named by the system property
// "camera.image" (set by a test or on the start command). While an ImageAnalysis is bound, the file
// is read and handed to its analyzer as a frame, again each time the previous frame is closed, until
// the use case is unbound or its lifecycle is destroyed. Without the property there is no camera.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    public static final String IMAGE_PROPERTY = "camera.image";
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private static final long FRAME_INTERVAL_MS = 100;

    private final Set<UseCase> bound = ConcurrentHashMap.newKeySet();

    /**
     * The context is ignored and the future is already complete, unlike CameraX, which initialises
     * the provider asynchronously.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /**
     * The selector is ignored: any selector finds a camera exactly when the image file exists,
     * unlike CameraX, which matches the selector to the device's cameras.
     */
    public boolean hasCamera(CameraSelector selector) {
        String image = System.getProperty(IMAGE_PROPERTY);
        return image != null && new File(image).isFile();
    }

    /**
     * No main-thread check here, unlike CameraX's bindToLifecycle.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (!hasCamera(selector)) {
            throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
        }
        String image = System.getProperty(IMAGE_PROPERTY);
        for (UseCase useCase : useCases) {
            if (bound.add(useCase) && useCase instanceof ImageAnalysis) {
                Thread frames = new Thread(() -> sendFrames((ImageAnalysis) useCase, image), "camera-frames");
                frames.setDaemon(true);
                frames.start();
            }
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                for (UseCase useCase : useCases) {
                    bound.remove(useCase);
                }
            }
        });
        return new Camera() {
        };
    }

    public void unbindAll() {
        bound.clear();
    }

    private void sendFrames(ImageAnalysis analysis, String image) {
        try {
            while (bound.contains(analysis)) {
                byte[] bytes = Files.readAllBytes(Paths.get(image));
                Frame frame = new Frame(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                if (analysis.deliver(frame)) {
                    while (!frame.closed.await(FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS) && bound.contains(analysis)) {
                        // a frame is held until the analyzer closes it
                    }
                }
                Thread.sleep(FRAME_INTERVAL_MS);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static final class Frame implements ImageProxy {
        private final Bitmap bitmap;
        final CountDownLatch closed = new CountDownLatch(1);

        Frame(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public ImageInfo getImageInfo() {
            // Rotation is always 0 here, unlike CameraX, which reports each frame's rotation.
            return () -> 0;
        }

        @Override
        public Bitmap toBitmap() {
            return bitmap;
        }

        @Override
        public void close() {
            closed.countDown();
        }
    }
}
