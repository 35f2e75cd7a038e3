/*
 * Gives the parser its model class prefix, file suffix and model tags.
 */
package theme_engine;

import java.util.Set;

public interface ModelConfig {
    String getEntityFullClassnamePrefix();
    String getPathSuffix();
    Set<String> getModelKeySet();
}
