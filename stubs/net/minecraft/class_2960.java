// Stand-in for Identifier.
package net.minecraft;

public final class class_2960 {
    final String namespace, path;
    private class_2960(String namespace, String path) { this.namespace = namespace; this.path = path; }
    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }
    public static class_2960 method_12829(String text) {
        int i = text.indexOf(':');
        String namespace = i < 1 ? "minecraft" : text.substring(0, i), path = text.substring(i + 1);
        return namespace.matches("[a-z0-9_.-]+") && path.matches("[a-z0-9_./-]+") ? new class_2960(namespace, path) : null;
    }
    @Override public String toString() { return namespace + ":" + path; }
}
