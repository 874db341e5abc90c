/*
 * Exposes an application version as major, minor and micro numbers plus its full string.
 */
package vi.common.nodsl.base.function;

/**
 * interface for general version
 *
 */
public interface IAppVersion {
    int getMajorVersion();

    int getMinorVersion();

    int getMicroVersion();
    String getAppVersion();
}
