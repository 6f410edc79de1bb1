// Stand-in for OneAdapter's module config: the item layout (Java, so both
// `layoutResource = x` and `setLayoutResource(x)` compile from Kotlin).
package com.idanatz.oneadapter.external.modules;

public class ItemModuleConfig {
    private int layoutResource;

    public int getLayoutResource() {
        return layoutResource;
    }

    public void setLayoutResource(int layoutResource) {
        this.layoutResource = layoutResource;
    }
}
