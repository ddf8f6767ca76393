/*
 * Shows a chatroom's users as a scrolling list and reports taps to a listener. refreshWithCard
 * swaps in a new users list and notifies the inner adapter, which reads that same field for row
 * count and row contents. A tap looks up the user at that position in the list and hands it to the
 * delegate, which is held only through a weak reference.
 */
package com.jalvedex.chatroom;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ChatroomUserListView extends ListView implements AdapterView.OnItemClickListener {
  private ArrayList<ChatroomUser> users;
  private ChatroomUserAdapter adapter;
  /**
   * Weak, so the view does not keep its delegate alive; once the delegate is collected, taps are
   * silently dropped.
   */
  private WeakReference<ChatroomUserSelectDelegate> delegateRef;

  public ChatroomUserListView(Context context) {
    super(context);
    users = new ArrayList<>();
    setCacheColorHint(Color.WHITE);
    adapter = new ChatroomUserAdapter();
    setAdapter(adapter);
    setOnItemClickListener(this);
  }

  public ChatroomUserSelectDelegate getDelegate() {
    return delegateRef == null ? null : delegateRef.get();
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    ChatroomUserSelectDelegate delegate = getDelegate();
    if (delegate != null)
      delegate.onChatroomUserSelected(this, users.get(position));
  }

  public interface ChatroomUserSelectDelegate
  {
    void onChatroomUserSelected(ChatroomUserListView listView, ChatroomUser user);
  }

  final class ChatroomUserAdapter extends BaseAdapter
  {
    public int getCount()
    {
      return users.size();
    }

    public Object getItem(int position)
    {
      // Returns the boxed position, not the user; code that needs the user reads users directly,
      // as onItemClick does.
      return Integer.valueOf(position);
    }

    public long getItemId(int position)
    {
      return position;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
      ChatroomUserItemView itemView;
      if (convertView == null)
      {
        itemView = new ChatroomUserItemView(getContext());
      }
      else
      {
        // Recycled rows are cast straight back, so every row this adapter creates must be a
        // ChatroomUserItemView.
        itemView = (ChatroomUserItemView)convertView;
      }
      ChatroomUser user = users.get(position);
      itemView.imageView.setImageUrl(user.getImageUrl());
      itemView.titleView.setText(user.getTitle());
      // Passing null for non-friends clears subtitle text left over from a recycled friend row.
      itemView.subtitleView.setText(user.isFriend ? Localizer.getString("ChatroomUserListView.subtitle.friend") : null);

      return itemView;
    }
  }

  final class ClearCacheTask extends BackgroundTask
  {
    private ImageLoader imageLoader;

    ClearCacheTask(ImageLoader imageLoader)
    {
      this.imageLoader = imageLoader;

    }

    protected final void runTask()
    {
      // The constructor only stores the loader; the cache is cleared here, when runTask is called.
      this.imageLoader.clearCache();
    }
  }

  public void refreshWithCard(ChatroomCard card)
  {
    // A null card leaves the current list and rows unchanged.
    if (card != null)
    {
      this.users = card.userList.toList();
      this.adapter.notifyDataSetChanged();
    }

  }

  public void setDelegate(ChatroomUserSelectDelegate delegate) {
    // Wrapping null is allowed and makes getDelegate return null, which turns off tap reporting.
    this.delegateRef = new WeakReference<>(delegate);
  }
}
