package com.lordenia.vsix.entitys;

/**
 * A tool of the tools grid: its image and name.
 */
public class ToolsEntity {
    private final int image;
    private final String name;

    public ToolsEntity(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
