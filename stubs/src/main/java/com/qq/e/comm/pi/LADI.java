// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves.
package com.qq.e.comm.pi;

public interface LADI {
    boolean isValid();
}
