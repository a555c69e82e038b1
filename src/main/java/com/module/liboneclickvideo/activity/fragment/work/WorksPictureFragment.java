/*
 * Loads the list for presenter category 2 into a two-column grid, with a horizontal row of title
 * tabs above it that filters the list, and lets the user select items and delete them. Data flows
 * from MyChangeVoicePresenter.selectByType into worksBeanList through the onMyChangeVoice
 * callback, and the grid adapter is then redrawn. Manage mode and select-all live in the static
 * flags AppData.isWorkManage and AppData.isAllSelect, and changes are broadcast on the
 * LiveEventBus keys "works" and "isAllSelect", so every fragment observing those keys reacts to
 * one button press. A delete sends the comma-joined ids of the selected items; when the presenter
 * calls userWorkDel back, the list is reloaded for the current tab.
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

public class WorksPictureFragment extends Fragment implements View.OnClickListener {
    FragmentWorksVideoBinding binding;
    private WorksLibAdapter worksLibAdapter;
    /**
     * Tab filter passed as the second selectByType argument; it stays -1 until a tab is clicked,
     * which equals tab position 0 because clicks store position - 1.
     */
    private int type = -1;
    private List<MyChangeVoiceBean> worksBeanList = new ArrayList<>();
    private MyChangeVoicePresenter myChangeVoicePresenter;
    /**
     * Comma-separated ids of the selected items, rebuilt on each delete press.
     */
    private String ids = "";

    /**
     * Creates the fragment with no arguments; its state comes from the presenter and the AppData
     * flags.
     */
    public static Fragment getInstance() {
        WorksPictureFragment fragment = new WorksPictureFragment();

        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The same layout is inflated by WorksVideoFragment, so both screens share the same view
        // ids.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_works_video, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {

            // Runs before the presenter is built so worksLibAdapter already exists when
            // onMyChangeVoice fires; the listeners set up here read myChangeVoicePresenter only
            // when triggered, after it is assigned below.
            initRecyclerView();
            binding.cancel.setOnClickListener(this);
            binding.allSelect.setOnClickListener(this);
            binding.delete.setOnClickListener(this);
            myChangeVoicePresenter = new MyChangeVoicePresenter(getContext(), new MyChangeVoiceView() {

                @Override
                public void onMyChangeVoice(List<MyChangeVoiceBean> lists) {
                    // The list is cleared and refilled in place, so the object handed to
                    // WorksLibAdapter is kept rather than replaced.
                    worksBeanList.clear();
                    worksBeanList.addAll(lists);
                    worksLibAdapter.notifyDataSetChanged();
                }

                @Override
                public void userWorkDel() {
                    // After a delete, reloads the same category and current tab so the removed
                    // items drop out of the grid.
                    myChangeVoicePresenter.selectByType(2, type);
                }
            });
            // Initial load with type -1, the value that matches the first tab.
            myChangeVoicePresenter.selectByType(2, type);
            // Observers are bound to this view's lifecycle. The posted Integer is ignored;
            // only the event matters.
            LiveEventBus.get("functionCreate", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    myChangeVoicePresenter.selectByType(2, type);
                }
            });
            LiveEventBus.get("works", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    // The bottom view is shown only while the shared manage flag is true, and the
                    // grid is redrawn after each change to the flag.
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
                    // Applies the shared flag to every loaded item and sets the matching icon, so
                    // this fragment follows a select-all toggled from either fragment.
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
            // An exception anywhere in setup is printed and swallowed, so the steps after the
            // failing one are skipped while the fragment stays on screen.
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
                // Tab position 0 gives type -1, position 1 gives 0, and position 3 gives 2.
                type = position - 1;

                wordsTitleAdapter.setPosition(position);
                myChangeVoicePresenter.selectByType(2, type);
            }
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        worksLibAdapter = new WorksLibAdapter(getContext(), worksBeanList);
        binding.recyclerView.setAdapter(worksLibAdapter);
        worksLibAdapter.setOnClickListening(new WorksLibAdapter.OnClickListening() {
            @Override
            public void onClick(MyChangeVoiceBean listBean) {
                // Toggles only this item's flag; AppData.isAllSelect is not changed, so the
                // select-all icon can disagree with the items.
                listBean.isSelect = !listBean.isSelect;
                worksLibAdapter.notifyDataSetChanged();
            }
        });

        binding.refreshLayout.setRefreshHeader(binding.classicsHeader);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header is closed after AppData.RefreshTime regardless of when the reload
                // below delivers its data.
                refreshLayout.finishRefresh(AppData.RefreshTime);
                myChangeVoicePresenter.selectByType(2, type);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped whenever OnClickUtil.isFastClick() returns false.
        if (!OnClickUtil.isFastClick()) return;

        if (v.getId() == R.id.cancel) {

            // Flips the shared flag first, then posts on "works" so every observer, this fragment
            // included, updates its bottom view from the new value.
            AppData.isWorkManage = !AppData.isWorkManage;
            LiveEventBus.get("works", Integer.class).post(1);
        } else if (v.getId() == R.id.allSelect) {
            // The icon is set here and set again by the "isAllSelect" observer, which also marks
            // or clears every item.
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
            // Reset before each build so a selection from an earlier press cannot leak into this
            // request.
            ids = "";
            // Example: selected ids 5 and 9 build "5,9,", and the substring drops the trailing
            // comma to give "5,9". With nothing selected the builder stays empty and ids stays "".
            if (!worksBeanList.isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                for (MyChangeVoiceBean listBean : worksBeanList) {
                    if (listBean.isSelect) {
                        stringBuilder.append(listBean.id);
                        stringBuilder.append(",");

                    }

                }
                if (!stringBuilder.toString().isEmpty()) {
                    ids = stringBuilder.toString().substring(0, stringBuilder.length() - 1);
                }
            }
            // An empty list or an empty selection both end here with a toast, and no request is
            // sent.
            if (ids.isEmpty()) {
                UITools.showToast("请选择一项");
                return;
            }
            // The list refresh comes from the presenter's userWorkDel callback, not from this
            // method.
            myChangeVoicePresenter.userWorkDel(ids);
        }
    }

}
