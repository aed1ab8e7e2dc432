// Stand-in for ChatKit (com.github.stfalcon:chatkit), served by no registry:
// messages with content besides text.
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType extends IMessage {
    /** A message that shows an image; a null URL shows none. */
    interface Image extends IMessage {
        String getImageUrl();
    }
}
