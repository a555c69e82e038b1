/*
 * Collects a text prompt and a reference image, then submits an image-from-image request through
 * FunctionPresenter. The image can come from an OSS upload of a gallery or camera photo, a
 * template picked in the top strip, a ReferenceBean event from the settings screen, or a prefilled
 * OneClickPictureActivity.homeBean; each route ends by setting path and showing the picture.
 * Fields filled by chips, events and buttons are read at submit, which either saves a template's
 * ready result (manner 2) or starts a new generation. Upload and submit clicks read
 * OneClickPictureActivity.functionBean.id, so it must be set first.
 */
package com.module.liboneclickvideo.activity.fragment.home.picture;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.CopiesAdapter;
import com.module.liboneclickvideo.abapterlib.RatioAdapter;
import com.module.liboneclickvideo.abapterlib.ReferencePicAdapter;
import com.module.liboneclickvideo.activity.home.OneClickPictureActivity;
import com.module.liboneclickvideo.activity.home.ReferencePictureSettingsActivity;
import com.module.liboneclickvideo.activity.msg.ChatActivity;
import com.module.liboneclickvideo.bean.FunctionBean;
import com.module.liboneclickvideo.bean.Msg;
import com.module.liboneclickvideo.bean.ReferenceBean;
import com.module.liboneclickvideo.bean.TemplatesBean;
import com.module.liboneclickvideo.databinding.FragmentPicPiutureHuoshanBinding;
import com.module.liboneclickvideo.dialog.ReferencePictureDialog;
import com.module.liboneclickvideo.dialog.UploadPicturesDialog;
import com.module.liboneclickvideo.mvp.FunctionPresenter;
import com.module.liboneclickvideo.mvp.OssPresenter;
import com.module.liboneclickvideo.mvp.view.FunctionView;
import com.module.liboneclickvideo.mvp.view.OssView;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.FileUtil;
import com.module.liboneclickvideo.utls.ImageLoad;
import com.module.liboneclickvideo.utls.OnClickUtil;
import com.module.liboneclickvideo.utls.StringUtils;
import com.module.liboneclickvideo.view.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//以图生图
public class PicToPictureHuoShanFragment extends Fragment implements View.OnClickListener  {
    FragmentPicPiutureHuoshanBinding binding;
    private OssPresenter ossPresenter;
    private ReferencePicAdapter referencePicAdapter;
    private int position1 = 0;
    private int position2 = 0;
    /**
     * isRecommend flips recommend between 2 (on, the starting state) and 0 (off). recommend is the
     * value sent with every submit.
     */
    private boolean isRecommend = true;
    private int recommend =2;
    /**
     * manner 1 means a new generation from path, and 2 means the picked template's existing result
     * is saved. A successful upload, the close button, and submitting a prompt that differs from
     * the template's content all set it back to 1.
     */
    private int manner = 1;
    /**
     * Number of images to request, which is the chosen copies chip position plus one. Position 0
     * requests 1 image.
     */
    private int imgCount = 1;
    /**
     * Set by the settings screen through a ReferenceBean event. At 0 no scale is sent, at 1 scale
     * is progress/100 and at 2 it is progress/10, so the default progress of 50 gives 0.5 or 5.0.
     */
    private int specific = 0;
    private String ratio ="";
    /**
     * URL of the current reference image. An empty value makes the upload button open the picker
     * and makes a generation submit stop with a toast.
     */
    private String path ="" ;
    /**
     * One map is reused for every submit. It is cleared first so keys from the other submit branch
     * do not carry over.
     */
    HashMap hashMap = new HashMap<>();
    public float progress = 50f;
    private FunctionPresenter functionPresenter;
    /**
     * Sent to ChatActivity as an extra and compared with incoming Msg.deepseek, so only chat
     * replies carrying the same tag fill this screen's prompt.
     */
    int deepseek=2;
    /**
     * Template last chosen in the preview dialog. Submit uses it for the manner 2 request and to
     * detect whether the prompt was edited.
     */
    TemplatesBean bean;
    private List<TemplatesBean> referencePicList = new ArrayList<>();

    public static Fragment getInstance() {
        return new PicToPictureHuoShanFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pic_piuture_huoshan, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.clear.setOnClickListener(this);
        binding.isRecommend.setOnClickListener(this);
        binding.uploadPictures.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
        binding.deepseek.setOnClickListener(this);
        initTextChange();
        initRecyclerView();
        initData();

        // The reply text replaces the whole prompt rather than appending to it.
        LiveEventBus.get("deepseek", Msg.class).observe(getViewLifecycleOwner(), msg -> {
            if(msg.deepseek  == deepseek){
                binding.describe.setText(msg.getContent());
            }
        });

        // A pngFile event is uploaded only while App.pngInt is 1. Both pickers below set
        // App.pngInt to 1 before uploading their own file.
        LiveEventBus.get("pngFile",String.class).observe(getViewLifecycleOwner(), new Observer<String> () {
            @Override
            public void onChanged(String file) {
                if(App.pngInt==1){
                    ossPresenter.ossUpload(file);
                }

            }
        });

        // Refreshes the cost label and the format hint from functionBean. Function id "14" gets
        // the 1/3–3 ratio and 14px hint; every other id gets the 0.4–2.5 ratio and 300px hint.
        LiveEventBus.get("OneClickPicture", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer o) {
                if(OneClickPictureActivity.functionBean!=null){
                    binding.power.setText(OneClickPictureActivity.functionBean.power);
                    if("14".equals(OneClickPictureActivity.functionBean.id)){
                        binding.zi.setText("图片格式：jpeg、png；宽高比：在范围 (1/3, 3)；宽高长度> 14px；大小：不超过 10MB。");
                    }else {
                        binding.zi.setText("图片格式为 JPEG（JPG）或 PNG；宽高比在 (2:5, 5:2) 即宽 / 高在 (0.4, 2.5) ；宽和高均大于 300px；文件小于 10MB。");
                    }
                }
            }
        });

        // Only type 1 events belong to this screen. specific 0 uploads the returned path as a new
        // reference image, while 1 and 2 keep the current image and only change how scale is sent
        // at submit.
        LiveEventBus.get("ReferenceBean", ReferenceBean.class).observe(getViewLifecycleOwner(), referenceBean -> {
            if(referenceBean.type==1){
                specific= referenceBean.specific;
                progress = referenceBean.progress;
                if(specific==0){
                    ossPresenter.ossUpload(referenceBean.path);
                }
            }
        });
        // On upload success the URL becomes path and manner returns to 1, so the next submit takes
        // the generation branch with this image.
        ossPresenter = new OssPresenter(getContext(), new OssView() {
            @Override
            public void ossSucceed(String url) {
                manner=1;
                binding.close.setVisibility(View.VISIBLE);
                binding.zi.setVisibility(View.GONE);
                path=url;
                ImageLoad.loadImage(getContext(),url, binding.picture);
            }
        });

        // Prefills the prompt and reference image when the home entry has platform 2 and
        // functionType 4, the same type used to load the templates below.
        if( OneClickPictureActivity.homeBean!=null && OneClickPictureActivity.homeBean.platform==2
                && OneClickPictureActivity.homeBean.functionType ==4){
            binding.describe.setText(OneClickPictureActivity.homeBean.cueWord);
            binding.close.setVisibility(View.VISIBLE);
            binding.zi.setVisibility(View.GONE);
            path =OneClickPictureActivity.homeBean.referenceImage;
            Log.e("LoggingInterceptorpic",path);
            ImageLoad.loadImage2(getContext(),path, binding.picture);
        }

    }

    private void initData() {
        functionPresenter = new FunctionPresenter(getContext(), new FunctionView() {
            @Override
            public void onSucceed() {
                // A successful submit closes the host activity, if it is still attached.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
            @Override
            public void onTemplatesList(List<TemplatesBean> templatesBeanList) {
                referencePicList.clear();
                referencePicList.addAll(templatesBeanList);
                referencePicAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTitleList(List<FunctionBean> functionBeanList) {

            }
        });
        // Template results replace the contents of the list that the top adapter already holds, so
        // notifyDataSetChanged is enough to refresh the strip.
        functionPresenter.getAdministrativeTemplates(4);
    }

    private void initRecyclerView() {
        binding.recyclerViewTop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewTop.setNestedScrollingEnabled(false);
        referencePicAdapter = new ReferencePicAdapter(getActivity(), referencePicList);
        binding.recyclerViewTop.setAdapter(referencePicAdapter);
        // A template tap opens a preview dialog over the whole list, starting at that index.
        // Choosing a template copies its manner, image and prompt into this screen and keeps the
        // bean for submit.
        referencePicAdapter.setOnClickListening(new ReferencePicAdapter.OnClickListening() {
            @Override
            public void onClick(int position) {
                if (!OnClickUtil.isFastClick()) return;
                ReferencePictureDialog dialog = new ReferencePictureDialog(getActivity(), referencePicList, position);
                dialog.show();
                dialog.setOnClickListening(new ReferencePictureDialog.OnClickListening() {
                    @Override
                    public void onClick(TemplatesBean templatesBean) {
                        manner=templatesBean.manner;
                        path = templatesBean.referenceImage;
                        bean = templatesBean;
                        binding.describe.setText(templatesBean.content);
                        binding.zi.setVisibility(View.GONE);
                        ImageLoad.loadBitmap(getContext(), templatesBean.referenceImage, binding.picture);
                    }
                });
            }
        });


        // The default is the first chip; a chip tap sends its own value.
        ratio = StringUtils.getPicRatioList().get(0).ratio;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setNestedScrollingEnabled(false);
        RatioAdapter ratioAdapter = new RatioAdapter(getActivity(),StringUtils.getPicRatioList());
        binding.recyclerView.setAdapter(ratioAdapter);
        ratioAdapter.setOnClickListening(new RatioAdapter.OnClickListening() {
            @Override
            public void onClick(int position) {
                ratioAdapter.setPosition(position);
                position1 = position;
                // The chosen ratio is read from the list by the same position the chip reports, so
                // this relies on StringUtils returning the same order each call.
                ratio = StringUtils.getPicRatioList().get(position).ratio;
            }
        });

        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView1.setNestedScrollingEnabled(false);
        CopiesAdapter copiesAdapter = new CopiesAdapter(getActivity(),StringUtils.getCopiesList());
        binding.recyclerView1.setAdapter(copiesAdapter);
        copiesAdapter.setOnClickListening(new CopiesAdapter.OnClickListening() {
            @Override
            public void onClick(int position) {
                copiesAdapter.setPosition(position);
                position2 = position;
                // For example, tapping the third chip (position 2) sets imgCount to 3.
                imgCount = position + 1;
            }
        });
    }

    private void initTextChange() {
        binding.describe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the character count against 1000; for example, 12 characters display as
                // "12/1000".
                binding.causeNum.setText(s.toString().length() + "/1000");
            }
        });

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.deepseek) {
            Intent intent = new Intent(getContext(), ChatActivity.class);
            intent.putExtra("deepseek",deepseek);
            // Opens the chat screen with this screen's deepseek tag, so its reply comes back
            // through the deepseek event handled in onViewCreated.
            intent.putExtra("isRole",1);
            startActivity(intent);
        } else if (view.getId() == R.id.clear) {
            binding.describe.setText("");
        } else if (view.getId() == R.id.close) {
           initDefault();
        }else if (view.getId() == R.id.uploadPictures) {

            // The picker opens when the function id is "14" or no image is set yet. Otherwise the
            // current image goes to ReferencePictureSettingsActivity with type 1 and the current
            // specific, and its answer comes back as a ReferenceBean event.
            if("14".equals(OneClickPictureActivity.functionBean.id) ||TextUtils.isEmpty(path)){
                UploadPicturesDialog dialog = new UploadPicturesDialog(getActivity());
                dialog.show();
                dialog.setOnClickListening(new UploadPicturesDialog.OnClickListening() {
                    @Override
                    public void onClick(int statu) {
                        // Status 1 opens the gallery; any other status opens the camera. Both
                        // branches apply the same checks to the result.
                        if(statu == 1){
                            ImageSelector imageSelector = new ImageSelector();
                            imageSelector.initConfigCamera(getActivity());
                            GalleryFinal.openGallerySingle(1001, imageSelector.getFunctionConfig(), new GalleryFinal.OnHanlderResultCallback() {
                                @Override
                                public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                    if (resultList != null && resultList.size() > 0) {

                                        // Only the first result is used. A file over 10MB is
                                        // dropped before pngInt is set, and a file that fails the
                                        // format check is never uploaded.
                                        File file = new File(resultList.get(0).getPhotoPath());
                                        boolean oversize = FileUtil.isImageOver10MB(file);
                                        if(oversize){
                                            return;
                                        }
                                        App.pngInt = 1;
                                        boolean image = FileUtil.isImageFormat(getActivity(), file);
                                        if(image){
                                            ossPresenter.ossUpload(resultList.get(0).getPhotoPath());
                                        }
                                    }
                                }
                                @Override
                                public void onHanlderFailure(int requestCode, String errorMsg) {
                                }
                            });

                        }else {
                            ImageSelector imageSelector = new ImageSelector();
                            imageSelector.initConfigCamera(getActivity());
                            GalleryFinal.openCamera(1001, imageSelector.getFunctionConfig(), new GalleryFinal.OnHanlderResultCallback() {
                                @Override
                                public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                    if (resultList != null && resultList.size() > 0) {
                                        File file = new File(resultList.get(0).getPhotoPath());

                                        boolean oversize = FileUtil.isImageOver10MB(file);
                                        if(oversize){
                                            return;
                                        }

                                        App.pngInt = 1;
                                        boolean image = FileUtil.isImageFormat(getActivity(), file);
                                        if(image){
                                            ossPresenter.ossUpload(resultList.get(0).getPhotoPath());
                                        }

                                    }
                                }
                                @Override
                                public void onHanlderFailure(int requestCode, String errorMsg) {
                                }
                            });

                        }
                    }
                });
            }else {
                ReferencePictureSettingsActivity.startActivity(getContext(),path,1,specific);
            }

        } else if (view.getId() == R.id.isRecommend) {
            isRecommend =!isRecommend;
            if(isRecommend){
                recommend =2;
                Drawable drawable = getResources().getDrawable(R.drawable.select_y);
                binding.isRecommend.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }else {
                recommend =0;
                Drawable drawable = getResources().getDrawable(R.drawable.select_n);
                binding.isRecommend.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        } else if (view.getId() == R.id.submit) {
            // Submit stops with a toast when the prompt is empty, before anything is put into the
            // map.
            String toString = binding.describe.getText().toString();
            if(TextUtils.isEmpty(toString)){
                UITools.showToast("请输入文字");
                return;
            }
            // If the prompt no longer matches the picked template's content, manner switches back
            // to 1. The request then becomes a new generation that uses the template image as its
            // reference.
            if(bean !=null){
                if(!toString.equals(bean.content)){
                    manner=1;
                }
            }
            hashMap.clear();
            hashMap.put("functionId", OneClickPictureActivity.functionBean.id);
            hashMap.put("recommend", recommend);
            // manner 2 is only ever set together with bean by the template dialog. The template's
            // first file URL is saved as the outcome, and no new generation is started.
            if(manner==2){
                hashMap.put("cueWord", toString);
                hashMap.put("outcome", bean.fileList.get(0).url);
                hashMap.put("referenceImage", bean.referenceImage);
                functionPresenter.airecordsaveRecord(hashMap);
            }else {
                // A generation needs a reference image, so the check on path happens only in this
                // branch.
                if(TextUtils.isEmpty(path)){
                    UITools.showToast("请选择参考图");
                    return;
                }
                hashMap.put("content", toString);
                hashMap.put("ratio", ratio);
                hashMap.put("specific", specific);
                hashMap.put("imgCount", imgCount);
                // Scale is added only for specific 1 or 2. With progress 30, specific 1 sends 0.3
                // and specific 2 sends 3.0.
                if(specific ==1){
                    hashMap.put("scale", progress/100f);
                }else if(specific ==2){
                    hashMap.put("scale", progress/10f);
                }
                hashMap.put("referenceImage", path);
                functionPresenter.airecordCreateHuoShan(hashMap);
            }

        }

    }

    /**
     * This returns the screen to the no-image state, so the next upload click opens the picker and
     * submit asks for an image, even after a template was picked.
     */
    private void initDefault(){
        // Resetting specific to 0 means a later submit sends no scale until the settings screen
        // sets a new value.
        manner=1;
        specific= 0;
        path ="";
        binding.close.setVisibility(View.GONE);
        binding.topStv.setVisibility(View.GONE);
        binding.zi.setVisibility(View.VISIBLE);
        ImageLoad.loadImage(getContext(),0, binding.picture);
    }
}
