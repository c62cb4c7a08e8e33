// The SDK's plug-in interface: what the host side offers the engines' classes.
package com.baidu.haotian.ac;

public class FI {
}
