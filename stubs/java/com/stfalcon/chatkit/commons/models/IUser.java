// Stand-in for ChatKit (com.github.stfalcon:chatkit), served by no registry:
// the author of a message.
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
