package f2;

import java.io.IOException;

public interface h_2 {
    I2.s_2 f(g_2 configuration) throws IOException;
}
