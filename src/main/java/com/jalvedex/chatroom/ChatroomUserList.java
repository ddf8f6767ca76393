package com.jalvedex.chatroom;

import java.util.ArrayList;
import java.util.Arrays;

/** The users of a ChatroomCard. */
public final class ChatroomUserList {
  private final ChatroomUser[] users;

  ChatroomUserList(ChatroomUser[] users) {
    this.users = users.clone();
  }

  /** A new list of the users, which the caller may keep. */
  public ArrayList<ChatroomUser> toList() {
    return new ArrayList<ChatroomUser>(Arrays.asList(users));
  }
}
