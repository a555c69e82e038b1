/*
 * Loads the list for presenter category 1 into a two-column grid, with the adapter switched to
 * video mode and a row of title tabs above it that filters the list, and lets the user select
 * items and delete them. Results reach worksBeanList through the onMyChangeVoice callback, and
 * each reload, whether from a tab, a pull-to-refresh, a delete or a "functionCreate" event, uses
 * the current type. Manage mode and select-all use the static flags AppData.isWorkManage and
 * AppData.isAllSelect, which are shared with WorksPictureFragment through the LiveEventBus keys
 * "works" and "isAllSelect". A press in either fragment therefore changes the bottom view and the
 * item selection in both fragments while both views are alive.
 */
package com.module.liboneclickvideo.activity.fragment.work;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.liboneclickvideo.AppData;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.WordsTitleAdapter;
import com.module.liboneclickvideo.abapterlib.WorksLibAdapter;
import com.module.liboneclickvideo.bean.MyChangeVoiceBean;
import com.module.liboneclickvideo.databinding.FragmentWorksVideoBinding;
import com.module.liboneclickvideo.mvp.MyChangeVoicePresenter;
import com.module.liboneclickvideo.mvp.view.MyChangeVoiceView;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.OnClickUtil;
import com.module.liboneclickvideo.utls.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WorksVideoFragment extends Fragment implements View.OnClickListener {
    FragmentWorksVideoBinding binding;
    private WorksLibAdapter worksLibAdapter;
    private List<MyChangeVoiceBean> worksBeanList = new ArrayList<>();
    private MyChangeVoicePresenter myChangeVoicePresenter;
    /**
     * Tab filter; -1 at start, then position - 1 of the last clicked tab.
     */
    private int type = -1;
    /**
     * Holds the comma-joined ids of the selected items for the current delete press.
     */
    private String ids="";

    /**
     * Creates the fragment with no arguments.
     */
    public static Fragment getInstance() {
        WorksVideoFragment fragment = new WorksVideoFragment();

        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_works_video, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {

            binding.cancel.setOnClickListener(this);
            binding.allSelect.setOnClickListener(this);
            binding.delete.setOnClickListener(this);

            // Must run before the presenter callback can fire, since onMyChangeVoice uses
            // worksLibAdapter without a null check.
            initRecyclerView();
            myChangeVoicePresenter = new MyChangeVoicePresenter(getContext(), new MyChangeVoiceView() {

                @Override
                public void onMyChangeVoice(List<MyChangeVoiceBean> lists) {
                    // Replaces the contents in place, keeping the list object that was given to
                    // the adapter.
                    worksBeanList.clear();
                    worksBeanList.addAll(lists);
                    worksLibAdapter.notifyDataSetChanged();
                }

                @Override
                public void userWorkDel() {
                    // Reloads category 1 with the current tab once a delete is reported.
                    myChangeVoicePresenter.selectByType(1, type);
                }
            });
            // Bound to this view's lifecycle. The Integer payload is unused; any post triggers
            // a reload.
            LiveEventBus.get("functionCreate", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    myChangeVoicePresenter.selectByType(1, type);
                }
            });
            // First load, issued after the "functionCreate" observer is registered.
            myChangeVoicePresenter.selectByType(1, type);
            LiveEventBus.get("works", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    // Shows the bottom view only while the shared manage flag is true.
                    if (AppData.isWorkManage) {
                        binding.bottom.setVisibility(View.VISIBLE);
                    } else {
                        binding.bottom.setVisibility(View.GONE);
                    }
                    if (worksLibAdapter != null) {
                        worksLibAdapter.notifyDataSetChanged();
                    }
                }
            });
            LiveEventBus.get("isAllSelect", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    // Marks or clears every loaded item to match the shared flag, and sets the
                    // icon so it matches a toggle made in either fragment.
                    if (AppData.isAllSelect) {

                        for (MyChangeVoiceBean listBean : worksBeanList) {
                            listBean.isSelect = true;
                        }
                        Drawable drawable = getResources().getDrawable(R.drawable.work_sel);
                        binding.allSelect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    } else {
                        for (MyChangeVoiceBean listBean : worksBeanList) {
                            listBean.isSelect = false;
                        }
                        Drawable drawable = getResources().getDrawable(R.drawable.work_unsel);
                        binding.allSelect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    }
                    if (worksLibAdapter != null) {
                        worksLibAdapter.notifyDataSetChanged();
                    }
                }
            });

        } catch (Exception e) {
            // Setup failures are printed and swallowed; any step after the failing one is not run.
            e.printStackTrace();
        }
    }

    private void initRecyclerView() {
        binding.titleRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.titleRecyclerView.setNestedScrollingEnabled(false);
        WordsTitleAdapter wordsTitleAdapter = new WordsTitleAdapter(getContext(), StringUtils.workTileList());
        binding.titleRecyclerView.setAdapter(wordsTitleAdapter);
        wordsTitleAdapter.setOnClickListening(new WordsTitleAdapter.OnClickListening() {
            @Override
            public void onClick(int position) {
                // Example: clicking tab 2 stores type 1, and the load below uses it at once.
                type = position - 1;

                wordsTitleAdapter.setPosition(position);
                myChangeVoicePresenter.selectByType(1, type);
            }
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        worksLibAdapter = new WorksLibAdapter(getContext(), worksBeanList);
        // Unlike the other fragment, the grid adapter is put in video mode.
        worksLibAdapter.setVideo(true);
        binding.recyclerView.setAdapter(worksLibAdapter);
        worksLibAdapter.setOnClickListening(new WorksLibAdapter.OnClickListening() {
            @Override
            public void onClick(MyChangeVoiceBean listBean) {

                // Toggles a single item; the select-all flag and icon are left unchanged.
                listBean.isSelect = !listBean.isSelect;
                worksLibAdapter.notifyDataSetChanged();

            }
        });

        binding.refreshLayout.setRefreshHeader(binding.classicsHeader);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header closes after AppData.RefreshTime whether or not the reload has
                // returned.
                refreshLayout.finishRefresh(AppData.RefreshTime);
                myChangeVoicePresenter.selectByType(1, type);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored whenever OnClickUtil.isFastClick() returns false.
        if (!OnClickUtil.isFastClick()) return;

        if (v.getId() == R.id.cancel) {

            // The post after the toggle makes every "works" observer, this one included, read the
            // new flag.
            AppData.isWorkManage = !AppData.isWorkManage;
            LiveEventBus.get("works", Integer.class).post(1);
        } else if (v.getId() == R.id.allSelect) {
            // Flips the shared flag, sets the icon, then posts so every observer marks or clears
            // its items.
            AppData.isAllSelect = !AppData.isAllSelect;
            if (AppData.isAllSelect) {
                Drawable drawable = getResources().getDrawable(R.drawable.work_sel);
                binding.allSelect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.work_unsel);
                binding.allSelect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            LiveEventBus.get("isAllSelect", Integer.class).post(1);
        } else if (v.getId() == R.id.delete) {
            // Cleared first so a selection from an earlier press cannot carry over.
            ids="";
            if (!worksBeanList.isEmpty()) {
                StringBuilder stringBuilder=new StringBuilder();
                for (MyChangeVoiceBean listBean : worksBeanList) {
                    if (listBean.isSelect) {
                        stringBuilder.append(listBean.id);
                        stringBuilder.append(",");

                    }

                }
                // Example: selected ids 3, 7 and 8 build "3,7,8,", and removing the last character
                // gives "3,7,8".
                if(!stringBuilder.toString().isEmpty()){
                    ids=stringBuilder.toString().substring(0,stringBuilder.length()-1);
                }


            }
            // Nothing selected, or an empty list, shows a toast and sends no request.
            if(ids.isEmpty()){
                UITools.showToast("请选择一项");
                return;
            }
            // The reload that follows comes through the userWorkDel callback.
            myChangeVoicePresenter.userWorkDel(ids);
        }
    }

}
