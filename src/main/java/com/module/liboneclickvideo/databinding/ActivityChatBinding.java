/*
 * Holds typed references to the chat layout's views so callers can reach them without lookups by
 * id. The constructor only stores what its subclass passes in. ActivityChatBindingImpl finds the
 * views by walking the inflated tree and hands them over in parameter order, with the drawer
 * layout as the root. Every field is final and set once, before any caller can read it.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.module.liboneclickvideo.view.EmptyRecyclerView;

/**
 * Binding for activity_chat.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText chatEt;

  @NonNull
  public final EmptyRecyclerView chatRecyclerView;

  @NonNull
  public final TextView emptyView;

  /**
   * Receives the layout's root, slot 0 of the array the implementation maps, rather than a child
   * found by id.
   */
  @NonNull
  public final DrawerLayout homeDL;

  @NonNull
  public final LinearLayout input;

  @NonNull
  public final TextView kaiqi;

  @NonNull
  public final TextView more;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView right;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView send;

  @NonNull
  public final TextView slide;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tpyeTv;

  @NonNull
  public final TextView tpyeTv2;

  /**
   * Parameters follow alphabetical field order, not layout order, so the implementation must pass
   * its slots to match: chatEt comes first, from slot 12.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText chatEt, EmptyRecyclerView chatRecyclerView, TextView emptyView, DrawerLayout homeDL,
      LinearLayout input, TextView kaiqi, TextView more, NavigationView navView, TextView right,
      ScrollView scrollView, ImageView send, TextView slide, TextView title, TextView tpyeTv,
      TextView tpyeTv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatEt = chatEt;
    this.chatRecyclerView = chatRecyclerView;
    this.emptyView = emptyView;
    this.homeDL = homeDL;
    this.input = input;
    this.kaiqi = kaiqi;
    this.more = more;
    this.navView = navView;
    this.right = right;
    this.scrollView = scrollView;
    this.send = send;
    this.slide = slide;
    this.title = title;
    this.tpyeTv = tpyeTv;
    this.tpyeTv2 = tpyeTv2;
  }
}
