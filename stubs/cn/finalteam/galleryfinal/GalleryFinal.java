package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * Stand-in for GalleryFinal (cn.finalteam.galleryfinal, not served by any registry): instead of its
 * own gallery it starts Android's picker (ACTION_GET_CONTENT) or camera (ACTION_IMAGE_CAPTURE,
 * writing through the app's FileProvider) from the config's activity, copies what was picked into
 * the app's cache folder and hands the files back as PhotoInfo paths.
 */
public class GalleryFinal {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private static FunctionConfig defaultConfig;

    /**
     * The config openGalleryMuti picks with.
     */
    public static void init(FunctionConfig config) {
        // GalleryFinal itself is initialised with a CoreConfig (image loader, theme and a
        // FunctionConfig), while this stub takes the FunctionConfig alone and keeps only its
        // activity. So openGalleryMuti before init, or with a config whose activity is null or not
        // a ComponentActivity, ends in onHanlderFailure instead of opening a picker.
        defaultConfig = config;
    }

    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        openGallery(requestCode, config, 1, callback);
    }

    public static void openGalleryMuti(int requestCode, int maxSize, OnHanlderResultCallback callback) {
        openGallery(requestCode, defaultConfig, maxSize, callback);
    }

    public static void openCamera(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        Activity activity = config == null ? null : config.getActivity();
        try {
            File file = newFile(activity, "jpg");
            String authority = fileProviderAuthority(activity);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, authority, file))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            launch(activity, intent, requestCode, callback, data -> {
                List<String> paths = new ArrayList<>();
                if (file.length() > 0) {
                    paths.add(file.getPath());
                }
                return paths;
            });
        } catch (Exception e) {
            callback.onHanlderFailure(requestCode, "无法打开相机");
        }
    }

    private static void openGallery(int requestCode, FunctionConfig config, int maxSize, OnHanlderResultCallback callback) {
        Activity activity = config == null ? null : config.getActivity();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSize > 1);
        launch(activity, intent, requestCode, callback, data -> {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data == null ? null : data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data != null && data.getData() != null) {
                uris.add(data.getData());
            }
            List<String> paths = new ArrayList<>();
            // EXTRA_ALLOW_MULTIPLE only switches multiple selection on or off; it sets no count,
            // so the system picker can return more than maxSize items. Here the extra items are
            // dropped without any notice to the user, whereas GalleryFinal's own selection screen
            // caps the choice at maxSize.
            for (Uri uri : uris.subList(0, Math.min(maxSize, uris.size()))) {
                paths.add(copyToCache(activity, uri));
            }
            return paths;
        });
    }

    /**
     * Starts the intent through the activity's result registry; a RESULT_OK whose reader finds
     * files is a success, anything else a failure.
     */
    private static void launch(Activity activity, Intent intent, int requestCode, OnHanlderResultCallback callback, ResultReader reader) {
        if (!(activity instanceof ComponentActivity)) {
            callback.onHanlderFailure(requestCode, "无法打开相册");
            return;
        }
        List<ActivityResultLauncher<Intent>> launcher = new ArrayList<>(1);
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register("GalleryFinal#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {
                    launcher.get(0).unregister();
                    List<PhotoInfo> photos = new ArrayList<>();
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        try {
                            for (String path : reader.read(result.getData())) {
                                PhotoInfo photo = new PhotoInfo();
                                photo.setPhotoPath(path);
                                photos.add(photo);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (photos.isEmpty()) {
                        callback.onHanlderFailure(requestCode, "未选择图片");
                    } else {
                        callback.onHanlderSuccess(requestCode, photos);
                    }
                }));
        try {
            launcher.get(0).launch(intent);
        } catch (RuntimeException e) {
            launcher.get(0).unregister();
            callback.onHanlderFailure(requestCode, "无法打开相册");
        }
    }

    private static String copyToCache(Context context, Uri uri) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File file = newFile(context, extension == null ? "jpg" : extension);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file.getPath();
    }

    private static File newFile(Context context, String extension) {
        File dir = new File(context.getCacheDir(), "galleryfinal");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + "_" + NEXT_KEY.getAndIncrement() + "." + extension);
    }

    private static String fileProviderAuthority(Context context) throws PackageManager.NameNotFoundException {
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            if (FileProvider.class.getName().equals(provider.name)) {
                return provider.authority;
            }
        }
        throw new PackageManager.NameNotFoundException("no FileProvider");
    }

    private interface ResultReader {
        List<String> read(Intent data) throws IOException;
    }

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
