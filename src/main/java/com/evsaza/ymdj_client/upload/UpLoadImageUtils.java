/*
 * Keeps a three-column RecyclerView grid of images chosen for upload, backed by feedImageVoList,
 * whose trailing entry with an empty URL acts as the "add" tile while there is room. initData must
 * run before anything else, because it creates the upload model, the viewer and the adapter that
 * the other methods use, and the Context must be an Activity. A pick goes from choosePicData to
 * the Matisse picker. The caller then hands the result Intent to updata, which compresses each
 * file with Luban and passes it to FileUploadModel. That model reports back through
 * onUploadImageSuccess or onUploadImageError, which edit the list and refresh the adapter.
 * Deleting from the grid or from the full-screen viewer removes an entry and restores the add
 * tile, and onDelete is told after each change.
 */
package com.evsaza.ymdj_client.upload;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.UploadImageBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.weight.FileDownLoader;
import com.evsaza.ymdj_client.weight.GifSizeFilter;
import com.evsaza.ymdj_client.weight.Glide4Engine;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UpLoadImageUtils implements UploadImageInterface,GetImageInterface {
    private Context mContext;
    RecyclerView rclView;
    private ImageAdapter imageAdapter;
    /**
     * Holds the picked images plus at most one trailing entry with an empty URL, which is the add
     * tile; the adapter shows this same list.
     */
    public List<UploadImageBean> feedImageVoList = new ArrayList<>();
    /**
     * Set to the allowed image count plus one, to leave room for the add tile. For example, count
     * 3 gives 4, so the list holds at most three images and one tile.
     */
    private int mCount;
    public static final int IMAGE_CHOOSE = 45482;
    private FileUploadModel fileUploadModel;
    private CompleteImageView completeImageView = null;
    private static final String[] WRITE_SETTINGS = new String[] {
            Manifest.permission.WRITE_SETTINGS,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    static final String[] PIC_PERMISSIONS = new String[] {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public UpLoadImageUtils(Context context, RecyclerView rclView, int count) {
        this.mContext = context;
        this.rclView = rclView;
        this.mCount = count+1;
    }
    public UpLoadImageUtils(Context context, RecyclerView rclView, int count,DeleteBack onDelete) {
        this.mContext = context;
        this.rclView = rclView;
        this.mCount = count+1;
        this.onDelete = onDelete;
    }
    public void initData(){
        // This object is passed in as the callback, so upload results arrive at
        // onUploadImageSuccess and onUploadImageError below.
        fileUploadModel = new FileUploadModel(this, mContext,  this, null);
        completeImageView =new  CompleteImageView((Activity) mContext,  new FileDownLoader());
        // Starts with only the add tile, so an empty grid shows one cell that opens the picker.
        feedImageVoList.add(new UploadImageBean("", 0));
        imageAdapter=new ImageAdapter(feedImageVoList, mContext);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rclView.setLayoutManager(gridLayoutManager);
        rclView.setAdapter(imageAdapter);
        // Runs when an image is deleted from the full-screen viewer; it treats the list the same
        // way as the grid's delete button below.
        completeImageView.setOnDeleteItemListener(position -> {
            feedImageVoList.remove(position);
            // A non-empty last entry means the list was full and had no tile. For example, with
            // mCount 4, removing B from [A,B,C] gives [A,C], so a tile is added to make [A,C,""].
            // If the tile was already last, nothing is added.
            if (!feedImageVoList.get(feedImageVoList.size() - 1).getImageUrl().equals("")) {
                feedImageVoList.add(new UploadImageBean("", 0));
            }
            imageAdapter.notifyDataSetChanged();
            if(onDelete!=null){
                onDelete.ondelete();
            }
        });
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Fires on every cell tap, before the code decides between viewing and adding.
            if(onDelete!=null){
                onDelete.ondelete();
            }
            // A non-empty last entry means there is no "add" tile and every cell is an image, so
            // all of them go to the viewer.
            if (!feedImageVoList.get(feedImageVoList.size() - 1).getImageUrl().equals("")) {
                imageFileList.clear();
                for (int a = 0; a < feedImageVoList.size(); a++) {
                    imageFileList.add(feedImageVoList.get(a).getImageUrl());
                }
                new XPopup.Builder(mContext)
                        .asImageViewer((ImageView) view.findViewById(R.id.iamge_feed), position, imageFileList, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // 作用是当Pager切换了图片，需要更新源View
                                popupView.updateSrcView((ImageView) rclView.getChildAt(position).findViewById(R.id.iamge_feed));
                            }
                        }, new ImageLoader())
                        .isShowSaveButton(false)
                        .show();

            } else {
                // With a tile present, only the last position is the tile; tapping it starts the
                // add flow.
                if (position == feedImageVoList.size() - 1) {
                    if (feedImageVoList.get(position).getImageUrl().equals("")) {
                        sort="IMAGE";
                        requestPermissionPic();
                    }

                } else {

                    imageFileList.clear();
                    // Stops one short so the tile is left out, which keeps viewer indexes equal to
                    // grid positions for the images.
                    for (int a = 0; a < feedImageVoList.size()-1; a++) {
                        imageFileList.add(feedImageVoList.get(a).getImageUrl());
                    }

                    new XPopup.Builder(mContext)
                            .asImageViewer((ImageView) view.findViewById(R.id.iamge_feed), position, imageFileList, new OnSrcViewUpdateListener() {
                                @Override
                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                    // 作用是当Pager切换了图片，需要更新源View
                                    popupView.updateSrcView((ImageView) rclView.getChildAt(position).findViewById(R.id.iamge_feed));
                                }
                            }, new ImageLoader())
                            .isShowSaveButton(false)
                            .show();

                }
            }

        });

        // Only the delete icon inside a cell is handled here; other child views are ignored.
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId()==R.id.iv_delete) {
                feedImageVoList.remove(position);
                if (!feedImageVoList.get(feedImageVoList.size() - 1).getImageUrl().equals("")) {
                    feedImageVoList.add(new UploadImageBean("", 0));
                }
                imageAdapter.notifyDataSetChanged();
                if(onDelete!=null){
                    onDelete.ondelete();
                }
            }

        });


    }
    private List<Object> imageFileList = new ArrayList<>();
    /**
     * Gives the XPopup viewer the images it shows, using Glide.
     */
    class ImageLoader implements XPopupImageLoader {
        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            try {

                // Blocks until Glide has the file on disk; any failure is printed and turns into
                // null.
                return  Glide.with(context).downloadOnly().load(uri).submit().get();

            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public View loadImage(int position, @NonNull Object url, @NonNull ImageViewerPopupView popupView, @NonNull PhotoView photoView, @NonNull ProgressBar progressBar) {
            return null;
        }

        @Override
        public void loadSnapshot(@NonNull Object uri, @NonNull PhotoView ttPhotoView, @NonNull ImageView snapshotView) {

        }
    }
    @Override
    public void onUploadImageSuccess(ResultObBean<File> resultObBean) {
        // When the status is false, only the server message is shown and the list is left as it
        // was.
        if (resultObBean.getStatus()) {
            ToastUtils.showShort("上传成功");
            UploadImageBean imageBean = new UploadImageBean();
            imageBean.setUpLoadId(resultObBean.getResultValue());
            imageBean.setImageUrl(resultObBean.getData().getAbsolutePath());
            // The new image is appended after the current tile. The empty-URL entries are then
            // stripped and the tile is added back only while there is room.
            feedImageVoList.add(imageBean);
            if(feedImageVoList.size()!=mCount){
                feedImageVoList.get(feedImageVoList.size() - 2).setUpLoadId(resultObBean.getResultValue());
            }else {
                if(feedImageVoList.size()==mCount && feedImageVoList.get(mCount-1).getImageUrl().equals("") ){
                    feedImageVoList.get(feedImageVoList.size() - 2).setUpLoadId(resultObBean.getResultValue());
                }else {
                    feedImageVoList.get(feedImageVoList.size() - 1).setUpLoadId(resultObBean.getResultValue());
                }
            }
            // Removes the tile that now sits before the new image, so the image takes its grid
            // position.
            for(int i = 0; i<feedImageVoList.size(); i++) {
                if(feedImageVoList.get(i).getImageUrl().equals("")) {
                    feedImageVoList.remove(i);
                }
            }

            // mCount - 1 is the image limit. For example, with mCount 4, [A,B] gets a tile, but
            // [A,B,C] stays without one, so the add cell disappears when the grid is full.
            if(feedImageVoList.size()!=mCount-1){
                feedImageVoList.add(new UploadImageBean("", 0));
            }
            imageAdapter.notifyDataSetChanged();
            if(onDelete!=null){
                onDelete.ondelete();
            }
        } else {
            ToastUtils.showShort(resultObBean.getStatusMessage());


        }
    }

    /**
     * onDelete fires here too. The list keeps its entries, since a failed upload added none.
     * The "add" tile is then restored if it is missing.
     */
    @Override
    public void onUploadImageError(String message) {
        ToastUtils.showShort(message);
        if(onDelete!=null){
            onDelete.ondelete();
        }

        if (!feedImageVoList.get(feedImageVoList.size() - 1).getImageUrl().equals("")) {
            feedImageVoList.add(new UploadImageBean("", 0));
        }
        imageAdapter.notifyDataSetChanged();

    }

    private void choosePic(int code) {
        // The cast means mContext must be an Activity. The picker result comes back to it with the
        // given request code.
        Matisse.from((Activity) mContext)
                .choose(MimeType.ofImage(),
                        false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.evsaza.customer.fileprovider"))
                .countable(true)
                .showSingleMediaType(true)
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .maxSelectable(mCount - imageAdapter.getData().size())
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(mContext.getResources().getDimensionPixelSize(R.dimen.d120))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(code);
    }

    private String uriUpdate(Intent data) {
        imageList.clear();
        List<Uri> imagePath = Matisse.obtainResult(data);

        for (int i = 0; i < imagePath.size(); i++) {
            if (getRealFilePath(mContext, imagePath.get(i)) == null) {
                String url = Environment.getExternalStorageDirectory() + imagePath.get(i).getPath().replace("my_images", "Pictures");
                imageList.add(url);
            } else {
                imageList.add(getRealFilePath(mContext, imagePath.get(i)));
            }
        }

        return imageList.get(0);

    }

    private List<String> imageList = new ArrayList<>();

    /**
     * Compression runs through Luban's listener. Each file that compresses is uploaded on its own,
     * so every picked image leads to its own success or error callback.
     */
    public void compressImage(File file) {
        //压缩文件
        Luban.with(mContext)
                .putGear(10)
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(int code, File compressedFile) {

                        // Hands the smaller file to the upload model, whose result reaches
                        // onUploadImageSuccess or onUploadImageError.
                        fileUploadModel.iamgeUpload(compressedFile);


                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        // A compression failure only shows a toast: nothing is uploaded, the list
                        // is untouched and onDelete is not called.
                        ToastUtils.showShort("上传失败");
                    }
                }).launch(); //启动压缩
    }

    /**
     * 根据Uri获取文件绝对路径
     */
    public static String getRealFilePath(final Context context, Uri imageUri) {
        // A null Uri gives null. A Uri with no scheme, or the file scheme, gives its path. A
        // content Uri gives the MediaStore DATA column. Any other scheme gives null.
        if (null == imageUri) return null;
        final String scheme = imageUri.getScheme();
        String data = null;
        if (scheme == null)
            data = imageUri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = imageUri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(imageUri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            // Returns null when the query finds no cursor, no rows or no DATA column; the cursor
            // is closed whenever one was returned.
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }


    private String sort = "";


    /**
     * 多文件上传
     */
    public void updata(Intent data) {

        // Takes every Uri the picker returned, so several images can be uploaded from one pick.
        List<Uri> imagePath = Matisse.obtainResult(data);
        KLog.i("info","------------------imagePath>"+new Gson().toJson(imagePath));

        for (int i = 0; i < imagePath.size(); i++) {


            // When no file path can be resolved, the path is built from the external storage root
            // plus the Uri path, with the "my_images" segment replaced by "Pictures".
            if (getRealFilePath(mContext, imagePath.get(i)) == null) {
                String url = Environment.getExternalStorageDirectory() + imagePath.get(i).getPath().replace("my_images", "Pictures");

                compressImage(new File(url));

            } else {
                compressImage(new File(getRealFilePath(mContext, imagePath.get(i))));
            }
        }


    }
    /**
     * Opens the picker with IMAGE_CHOOSE as the request code; its result Intent is what updata
     * expects.
     */
    public void choosePicData() {
        choosePic(IMAGE_CHOOSE);
    }
    /**
     * Optional listener, null unless set through the second constructor or directly. It is called
     * after deletions, upload results and every cell tap.
     */
    public DeleteBack onDelete;

    public interface DeleteBack{
        void ondelete();
    }


    private void requestPermissionPic() {
    }

    @Override
    public void onGetImageSuccess(ResultObBean s) {

    }

    @Override
    public void onGetImageError(String s) {

    }
}
