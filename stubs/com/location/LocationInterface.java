package com.location;

/**
 * Stand-in for the switch SDK's callback: the switch's flag, or why there is none.
 */
public interface LocationInterface {
    void complete(String flag);

    void error(String message);
}
