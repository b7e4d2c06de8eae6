package cn.telberel.frogjump;

/** Base of the other libGDX game hosts; it hosts as {@link BaseActivityGdx} does. */
public class BaseActivityGdx2 extends BaseActivityGdx {
}
