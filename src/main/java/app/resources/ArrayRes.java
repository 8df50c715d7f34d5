package app.resources;

import com.melrinia.mobile.R;

/**
 * Array resource ids, read from R.
 */
public final class ArrayRes {
    public static final int employeeEsActivationImages = R.array.employeeEsActivationImages;
    public static final int employeeEsActivationTexts = R.array.employeeEsActivationTexts;
    public static final int employeeNewKeyImages = R.array.employeeNewKeyImages;
    public static final int employeeNewKeyTexts = R.array.employeeNewKeyTexts;
    public static final int employeesAccessImages = R.array.employeesAccessImages;
    public static final int employeesAccessTexts = R.array.employeesAccessTexts;
    public static final int ownerNewKeyImages = R.array.ownerNewKeyImages;
    public static final int ownerNewKeyTexts = R.array.ownerNewKeyTexts;
}
