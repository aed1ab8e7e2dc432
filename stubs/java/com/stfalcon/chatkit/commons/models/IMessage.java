// Stand-in for ChatKit (com.github.stfalcon:chatkit), served by no registry:
// a message the list shows.
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

public interface IMessage {
    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
