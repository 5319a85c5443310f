// Stand-in for the app's Glide generated API (GlideRequests): the request manager of a context.
package glide;

import com.bumptech.glide.RequestManager;

public final class GlideRequests extends RequestManager {
}
