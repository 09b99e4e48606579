package com.example.profilehacking.host;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: runs the app in its host and carries out the steps given in the system
 * property "steps", separated by ";" (see README.md).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void run() throws Exception {
        AppHost host = new AppHost().boot();
        host.report("start", new File("target/start/00.png"));
        String[] steps = System.getProperty("steps", "").split(";");
        int number = 0;
        for (String step : steps) {
            if (!step.trim().isEmpty()) {
                number++;
                host.step(step);
                host.report(step.trim(), new File(String.format("target/start/%02d.png", number)));
            }
        }
    }
}
