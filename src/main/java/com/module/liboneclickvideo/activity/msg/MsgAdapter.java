/*
 * Renders a chat list of Msg objects in a RecyclerView, picking one of six layouts from each
 * message's getType() value. getItemViewType passes that value to onCreateViewHolder, which
 * inflates the matching layout and hands the same type to ChatViewHolder so it looks up only that
 * layout's views, and onBindViewHolder then fills them. Only the two text types get data bound:
 * received text shows a status-dependent body, an optional foldable reasoning block and action
 * buttons. The buttons, and the long-press popup built by popupWindow(), forward to an
 * OnClickListening the caller sets, while setIsRole toggles extra views on received rows.
 */
package com.module.liboneclickvideo.activity.msg;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.activity.home.ReportActivity;
import com.module.liboneclickvideo.bean.Msg;
import com.module.liboneclickvideo.databinding.WindowChatBinding;
import com.module.liboneclickvideo.dialog.DeleteDialog;
import com.module.liboneclickvideo.utils.DensityUtil;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.StringUtils;

import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.ChatViewHolder> {
    /**
     * These six values are what Msg.getType() must return, because getItemViewType passes the type
     * through unchanged and onCreateViewHolder switches on it.
     */
    public static final int FROM_USER_MSG = 0;//收到的文字消息
    public static final int TO_USER_MSG = 1;//自己发的文字消息
    public static final int FROM_USER_IMG = 2;//收到的图片消息
    public static final int TO_USER_IMG = 3;//自己发的图片消息
    public static final int FROM_USER_VOICE = 4; //收到的语音消息
    public static final int TO_USER_VOICE = 5;//自己发的语音消息

    /**
     * Fields are filled per view type, and any field not looked up for a type stays null, so bind
     * code may only touch the views of its own type; bottom, top, center and the buttons exist
     * only for FROM_USER_MSG.
     */
    class ChatViewHolder extends RecyclerView.ViewHolder {

        private TextView chat_time;
        /*文字聊天*/
        TextView content;
        ImageView fuzhi;
        ImageView chongxin;
        TextView shiyong;
        TextView top;
        TextView centerTv;
        LinearLayout bottom;
        LinearLayout center;
        LinearLayout bottomLl;

        TextView name;
        //语音聊天

        private LinearLayout voice_group;
        private View animView;

        /**
         * type must be the viewType used to inflate itemView, since each case looks up ids that
         * belong to that layout.
         */
        public ChatViewHolder(View itemView, int type) {
            super(itemView);
            switch (type) {
                case FROM_USER_MSG:
                    chat_time = itemView.findViewById(R.id.chat_time);
                    content = itemView.findViewById(R.id.content);
                    fuzhi = itemView.findViewById(R.id.fuzhi);
                    chongxin = itemView.findViewById(R.id.chongxin);
                    shiyong = itemView.findViewById(R.id.shiyong);
                    top = itemView.findViewById(R.id.top);
                    centerTv = itemView.findViewById(R.id.centerTv);
                    name = itemView.findViewById(R.id.name);
                    bottom = itemView.findViewById(R.id.bottom);
                    center = itemView.findViewById(R.id.center);
                    bottomLl = itemView.findViewById(R.id.bottomLl);
                    break;
                case TO_USER_MSG:
                    // Outgoing layouts use a different id for the time view than incoming text and
                    // image layouts.
                    chat_time = itemView.findViewById(R.id.mychat_time);
                    content = itemView.findViewById(R.id.content);
                    name = itemView.findViewById(R.id.name);

                    break;

                case FROM_USER_IMG:
                    chat_time = itemView.findViewById(R.id.chat_time);
                    break;
                case TO_USER_IMG:
                    chat_time = itemView.findViewById(R.id.mychat_time);
                    break;
                case FROM_USER_VOICE:
                    chat_time = itemView.findViewById(R.id.mychat_time);
                    break;
                case TO_USER_VOICE:
                    chat_time = itemView.findViewById(R.id.mychat_time);
                    break;
            }
        }
    }

    /**
     * Stored as an Activity because the long-press handler checks isFinishing() and popupWindow()
     * needs getLayoutInflater().
     */
    private Activity context;

    /**
     * The constructor keeps the caller's list, and every count, type and bind call reads it
     * directly, so the caller's changes appear once the adapter is notified.
     */
    private List<Msg> mMsgLIst;

    public MsgAdapter(Activity context, List<Msg> mMsgLIst) {
        this.context = context;
        this.mMsgLIst = mMsgLIst;
    }

    /**
     * A value of 1 shows shiyong and name on received text rows, and any other value hides them; a
     * change shows on the next bind.
     */
    private int isRole = 0;

    public void setIsRole(int isRole) {
        this.isRole = isRole;
    }

    /* 获取数据数量 */
    @Override
    public int getItemCount() {
        return mMsgLIst.size();
    }

    /* 获取数据类型 */
    @Override
    public int getItemViewType(int position) {
        Msg mymsg = mMsgLIst.get(position);
        return mymsg.getType();
    }


    //创建 Holder
    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // 根据不同 type 绑定不同的布局文件
        switch (viewType) {
            case FROM_USER_MSG:
                return new ChatViewHolder(inflater.inflate(R.layout.layout_msgfrom_list_item, parent, false), viewType);
            case TO_USER_MSG:
                return new ChatViewHolder(inflater.inflate(R.layout.layout_msgto_list_item, parent, false), viewType);

            case FROM_USER_IMG:
                return new ChatViewHolder(inflater.inflate(R.layout.layout_imagefrom_list_item, parent, false), viewType);
            case TO_USER_IMG:
                return new ChatViewHolder(inflater.inflate(R.layout.layout_imageto_list_item, parent, false), viewType);

            case FROM_USER_VOICE:
                return new ChatViewHolder(inflater.inflate(R.layout.layout_voicefrom_list_item, parent, false), viewType);
            case TO_USER_VOICE:
                return new ChatViewHolder(inflater.inflate(R.layout.layout_voiceto_list_item, parent, false), viewType);
        }
        // Reached only when viewType matches none of the six constants.
        return null;
    }

    //绑定 Holder
    @Override
    public void onBindViewHolder(ChatViewHolder holder, final int position) {
        Msg mymsg = mMsgLIst.get(position);
        // Same value as mymsg.getType(), read back through getItemViewType.
        final int type = getItemViewType(position);
        switch (type) {
            case FROM_USER_MSG:
                // status 0 shows a dots placeholder and status 3 shows the content, both with top,
                // center and bottom hidden; any other status is treated as a finished reply and
                // shows the bottom row.
                if (mymsg.status == 0) {
                    holder.bottom.setVisibility(View.GONE);
                    holder.bottomLl.setVisibility(View.VISIBLE);
                    holder.content.setText("......");
                    holder.top.setVisibility(View.GONE);
                    holder.center.setVisibility(View.GONE);
                } else if (mymsg.status == 3) {
                    holder.bottom.setVisibility(View.GONE);
                    holder.bottomLl.setVisibility(View.VISIBLE);
                    holder.content.setText(mymsg.getContent());
                    holder.top.setVisibility(View.GONE);
                    holder.center.setVisibility(View.GONE);
                } else {
                    holder.bottom.setVisibility(View.VISIBLE);
                    // typeTwo 3 or 4 adds a header with the elapsed time; alltime is divided by
                    // 1000 with integer division, so 12500 shows as 12 seconds.
                    if (mymsg.typeTwo == 3 || mymsg.typeTwo == 4) {  //深度思考
                        holder.top.setVisibility(View.VISIBLE);
                        holder.center.setVisibility(View.VISIBLE);
                        holder.top.setText("已深度思考(用时" + mymsg.alltime / 1000 + "秒)");
                        // When reasoning exists, bottomLl is hidden first and shown again only if
                        // content is non-empty below, so a reply with reasoning but no content yet
                        // shows only the reasoning block.
                        if (!TextUtils.isEmpty(mymsg.getReasoningContent())) {
                            holder.bottomLl.setVisibility(View.GONE);
                            holder.centerTv.setText(mymsg.getReasoningContent());
                        } else {
                            holder.center.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(mymsg.getContent())) {
                            holder.content.setText(mymsg.getContent());
                            holder.bottomLl.setVisibility(View.VISIBLE);
                        }
                        // A tap flips the message's fold flag and rebinds every row, and the check
                        // just below reads that flag to collapse or expand center.
                        holder.top.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mymsg.fold = !mymsg.fold;
                                notifyDataSetChanged();
                            }
                        });
                        // This final check overrides the center visibility set above: a folded
                        // message or empty reasoning always hides it.
                        if (mymsg.fold || TextUtils.isEmpty(mymsg.getReasoningContent())) {
                            holder.center.setVisibility(View.GONE);
                        } else {
                            holder.center.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (!TextUtils.isEmpty(mymsg.getContent())) {
                            holder.content.setText(mymsg.getContent());
                            holder.bottomLl.setVisibility(View.VISIBLE);
                        } else {
                            // The text is cleared so a recycled holder does not keep showing an
                            // earlier message's content.
                            holder.content.setText("");
                            holder.bottomLl.setVisibility(View.GONE);
                        }
                        holder.top.setVisibility(View.GONE);
                        holder.center.setVisibility(View.GONE);
                    }
                }

                if (isRole == 1) {
                    holder.shiyong.setVisibility(View.VISIBLE);
                    holder.name.setVisibility(View.VISIBLE);
                } else {
                    holder.shiyong.setVisibility(View.GONE);
                    holder.name.setVisibility(View.GONE);

                }
                // Listeners are set again on every bind so they capture this row's mymsg and the
                // position it had when bound.
                holder.content.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // popupWindow() replaces the popupWindow field with a newly built window
                        // before the checks below run.
                        popupWindow(mymsg, position);//为此项创建弹窗并绑定点击事件
                        if (popupWindow != null) {
                            if (popupWindow.isShowing()) {
                                popupWindow.dismiss();
                            } else {
                                // The popup is not shown once the Activity is finishing.
                                if (!context.isFinishing()) {
                                    popupWindow.showAsDropDown(v, DensityUtil.dip2px(context, 0), 0, Gravity.BOTTOM );
                                }
                            }

                        }
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
                holder.fuzhi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each button does nothing until setOnClickListening has been called.
                        if (onClickListening != null)
                            onClickListening.onClickFuzhi(mymsg);
                    }
                });
                holder.chongxin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickListening != null)
                            onClickListening.onClickChongxin(mymsg, position);
                    }
                });
                holder.shiyong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickListening != null)
                            onClickListening.onClickShiyong(mymsg);
                    }
                });
                break;
            case TO_USER_MSG:

                // Sent text only shows its content; a long press copies it and shows a toast, with
                // no popup.
                holder.content.setText(mymsg.getContent());
                holder.content.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        StringUtils.copy(mymsg.getContent(), context);
                        UITools.showToast("复制成功");
                        return false;
                    }
                });
                break;

            // Image and voice rows receive no data in this method.
            case FROM_USER_IMG:

                break;
            case TO_USER_IMG:

                break;
            case FROM_USER_VOICE:

                break;
            case TO_USER_VOICE:

                break;
        }

    }

    /**
     * One field for the whole adapter, holding only the most recently built popup.
     */
    private PopupWindow popupWindow;

    private WindowChatBinding popwindBinding;


    /**
     * The host implements these; onClickChongxin and onClickDelete get the row position captured
     * at bind time.
     */
    public interface OnClickListening {
        void onClickFuzhi(Msg item);

        void onClickChongxin(Msg item, int position);

        void onClickShiyong(Msg item);

        void onClickDelete(Msg item, int position);
    }

    public OnClickListening onClickListening;


    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    /**
     * Each call inflates a new window_chat binding and a focusable PopupWindow (last argument
     * true) but does not show it; the long-press handler does that. The four entries close over
     * mymsg and position.
     */
    public void popupWindow(Msg mymsg, int position) {
        popwindBinding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.window_chat, null, false);
        popupWindow = new PopupWindow(popwindBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popwindBinding.windowChat1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringUtils.copy(mymsg.getContent(), context);
                UITools.showToast("复制成功");
                popupWindow.dismiss();
            }
        });
        popwindBinding.windowChat2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListening != null)
                    onClickListening.onClickChongxin(mymsg, position);
                popupWindow.dismiss();
            }
        });
        popwindBinding.windowChat3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting takes two steps: onClickDelete runs only from the dialog's onOk, while
                // the popup is dismissed at once whatever the user chooses.
                DeleteDialog deleteDialog = new DeleteDialog(context, "确定删除这条对话？");
                deleteDialog.show();
                deleteDialog.setOnClickListening(new DeleteDialog.OnClickListening() {
                    @Override
                    public void onOk() {
                        if (onClickListening != null) {
                            onClickListening.onClickDelete(mymsg, position);
                        }
                    }
                });
                popupWindow.dismiss();
            }
        });
        popwindBinding.windowChat4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message itself is not passed to ReportActivity.
                ReportActivity.start(context);
                popupWindow.dismiss();
            }
        });
    }
}
