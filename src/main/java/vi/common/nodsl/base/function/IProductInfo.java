/*
 * Reports product version numbers, the raw version string, and optionally a parsed IAppVersion.
 */
package vi.common.nodsl.base.function;

import java.util.Optional;

public interface IProductInfo {
    int getMajorVersionNo();

    int getMinorVersionNo();
    int getMicroVersionNo();
    String getAppVersion();

    Optional<IAppVersion> getAppVersionParsed();
}
