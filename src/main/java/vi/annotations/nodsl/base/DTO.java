package vi.annotations.nodsl.base;

/**
 * marks a type as a data transfer object
 *
 * Written here because the annotation's own package is not served; a plain marker with no members.
 */
public @interface DTO {
}
