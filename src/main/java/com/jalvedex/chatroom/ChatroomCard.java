package com.jalvedex.chatroom;

/** A chatroom as ChatroomUserListView shows it: its users, in order. */
public final class ChatroomCard {
  public final ChatroomUserList userList;

  public ChatroomCard(ChatroomUser... users) {
    this.userList = new ChatroomUserList(users);
  }
}
