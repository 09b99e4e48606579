/*
 * Request manager tree node with no descendants; getDescendants returns the shared immutable empty
 * set.
 */
package app.lifecycle;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

public final class EmptyRequestManagerTree implements RequestManagerTreeNode {
  @Override
  public Set<RequestManager> getDescendants() {
    return Collections.emptySet();
  }
}
