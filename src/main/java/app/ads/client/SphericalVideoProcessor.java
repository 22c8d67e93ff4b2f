/*
 * Renders spherical (equirectangular) video onto an output surface on its own thread, turning
 * device orientation and touch drags into a view direction. The caller sets the output texture and
 * viewport, starts the thread, then gets the SurfaceTexture to feed video into. run sets up EGL
 * and the shader program, creates that SurfaceTexture and opens readyLatch. The render loop sleeps
 * on lock until a new frame, a viewport change, a signalRender call or release wakes it. Each pass
 * latches frames, rebuilds the 3x3 view matrix from sensor rotation, yaw and pitch, and draws one
 * full-screen quad. Release ends the loop and tears down EGL.
 */
package app.ads.client;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import app.config.AppContainer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.CountDownLatch;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

@KeepAnnotation
@TargetApi(14)
public final class SphericalVideoProcessor extends Thread implements SurfaceTexture.OnFrameAvailableListener, RendererCallback {
   /**
    * Four corners of a full-screen quad at depth -1, three floats each; the vertex shader passes
    * each corner on as the base of a view ray.
    */
   public static final float[] QUAD_VERTICES = {-1.0F, -1.0F, -1.0F, 1.0F, -1.0F, -1.0F, -1.0F, 1.0F, -1.0F, 1.0F, 1.0F, -1.0F};
   /**
    * NaN until the first sensor reading in run sets it; from then on it offsets yaw to match how
    * the device was first held.
    */
   public float baseYaw;
   /**
    * Opened once run has either created surfaceTexture or given up, so getSurfaceTexture never
    * waits forever on a thread whose setup failed.
    */
   public final CountDownLatch readyLatch;
   /**
    * The loop reads this without the lock; volatile makes a release from another thread visible.
    */
   public volatile boolean released;
   public final RotationSensor orientationTracker;
   /**
    * Scratch row-major 3x3 matrices reused every frame; each multiplyMatrices call writes into an
    * array distinct from its inputs.
    */
   public final float[] deviceMatrix;
   public final float[] flipMatrix;
   public final float[] intermediateMatrix;
   public final float[] combinedMatrix;
   public final float[] pitchMatrix;
   public final float[] yawMatrix;
   public final float[] viewMatrix;
   public SurfaceTexture surfaceTexture;
   public SurfaceTexture outputTexture;
   public FloatBuffer vertexBuffer;
   /**
    * Frames signalled by onFrameAvailable but not yet latched; changed only while holding lock.
    */
   public int pendingFrames;
   public float yaw;
   public float pitch;
   public EGL10 egl;
   public EGLDisplay eglDisplay;
   public EGLContext eglContext;
   public EGLSurface eglSurface;
   public int program;
   public int vMatLocation;
   /**
    * Set when the size changes; the loop then resets the GL viewport and the field-of-view
    * uniforms.
    */
   public volatile boolean viewportDirty;
   public int viewportWidth;
   public int viewportHeight;
   /**
    * Monitor shared by the calling threads and the render loop for waits and wakeups.
    */
   public final Object lock;

   public SphericalVideoProcessor(Context context) {
      super("SphericalVideoProcessor");
      this.deviceMatrix = new float[9];
      this.flipMatrix = new float[9];
      this.intermediateMatrix = new float[9];
      this.combinedMatrix = new float[9];
      this.pitchMatrix = new float[9];
      this.yawMatrix = new float[9];
      this.viewMatrix = new float[9];
      this.baseYaw = Float.NaN;
      // Direct buffer in native byte order at 4 bytes per float (12 floats give 48 bytes), so GL
      // can read vertices from it; position goes back to 0 after the put so GL starts at the first
      // vertex.
      this.vertexBuffer = ByteBuffer.allocateDirect(QUAD_VERTICES.length << 2).order(ByteOrder.nativeOrder()).asFloatBuffer();
      ((Buffer)this.vertexBuffer.put(QUAD_VERTICES)).position(0);
      this.orientationTracker = new RotationSensor(context);
      this.orientationTracker.setListener(this);
      this.readyLatch = new CountDownLatch(1);
      this.lock = new Object();
   }

   /**
    * Both branches divide by the longer viewport side, so a drag across that full side turns the
    * view by 1.7453293 radians. Example: a 1920x1080 view and dx of 960 gives 960*1.7453293/1920 ≈
    * 0.873 taken off yaw.
    */
   public final void rotateView(float dx, float dy) {
      int smallerDimension;
      float totalRotation;
      if (this.viewportWidth > this.viewportHeight) {
         smallerDimension = this.viewportWidth;
         totalRotation = dx * 1.7453293F;
         float totalRotation1 = dy * 1.7453293F;
         dx = totalRotation / smallerDimension;
         dy = totalRotation1 / smallerDimension;
      } else {
         smallerDimension = this.viewportHeight;
         totalRotation = dx * 1.7453293F;
         dx = totalRotation / smallerDimension;
         dy = (dy * 1.7453293F) / smallerDimension;
      }

      this.yaw -= dx;
      this.pitch -= dy;
      // Pitch is clamped to ±π/2 so the view cannot tip past straight up or straight down.
      if (this.pitch < -1.5707964F) {
         this.pitch = -1.5707964F;
      }

      if (this.pitch > 1.5707964F) {
         this.pitch = 1.5707964F;
      }

   }

   /**
    * Fills a row-major rotation by angle radians about the x axis.
    */
   public static void setRotationX(float[] matrix, float angle) {
      matrix[0] = 1.0F;
      matrix[1] = 0.0F;
      matrix[2] = 0.0F;
      matrix[3] = 0.0F;
      matrix[4] = (float)Math.cos((double)angle);
      matrix[5] = (float)(-Math.sin((double)angle));
      matrix[6] = 0.0F;
      matrix[7] = (float)Math.sin((double)angle);
      matrix[8] = (float)Math.cos((double)angle);
   }

   /**
    * Fills a row-major rotation by angle radians about the z axis.
    */
   public static void setRotationZ(float[] matrix, float angle) {
      matrix[0] = (float)Math.cos((double)angle);
      matrix[1] = (float)(-Math.sin((double)angle));
      matrix[2] = 0.0F;
      matrix[3] = (float)Math.sin((double)angle);
      matrix[4] = (float)Math.cos((double)angle);
      matrix[5] = 0.0F;
      matrix[6] = 0.0F;
      matrix[7] = 0.0F;
      matrix[8] = 1.0F;
   }

   /**
    * Row-major product result = left × right. result must not be one of the inputs, because its
    * entries are overwritten while the inputs are still being read.
    */
   public static void multiplyMatrices(float[] result, float[] matrixLeft, float[] matrixRight) {
      result[0] = matrixLeft[0] * matrixRight[0] + matrixLeft[1] * matrixRight[3] + matrixLeft[2] * matrixRight[6];
      result[1] = matrixLeft[0] * matrixRight[1] + matrixLeft[1] * matrixRight[4] + matrixLeft[2] * matrixRight[7];
      result[2] = matrixLeft[0] * matrixRight[2] + matrixLeft[1] * matrixRight[5] + matrixLeft[2] * matrixRight[8];
      result[3] = matrixLeft[3] * matrixRight[0] + matrixLeft[4] * matrixRight[3] + matrixLeft[5] * matrixRight[6];
      result[4] = matrixLeft[3] * matrixRight[1] + matrixLeft[4] * matrixRight[4] + matrixLeft[5] * matrixRight[7];
      result[5] = matrixLeft[3] * matrixRight[2] + matrixLeft[4] * matrixRight[5] + matrixLeft[5] * matrixRight[8];
      result[6] = matrixLeft[6] * matrixRight[0] + matrixLeft[7] * matrixRight[3] + matrixLeft[8] * matrixRight[6];
      result[7] = matrixLeft[6] * matrixRight[1] + matrixLeft[7] * matrixRight[4] + matrixLeft[8] * matrixRight[7];
      result[8] = matrixLeft[6] * matrixRight[2] + matrixLeft[7] * matrixRight[5] + matrixLeft[8] * matrixRight[8];
   }

   /**
    * Returns the shader handle, or 0 if creation or compilation fails; after a failed compile it
    * logs the info log and deletes the shader.
    */
   public static int compileShader(int type, String shaderCode) {
      int shader = GLES20.glCreateShader(type);
      checkGlError("createShader");
      if (shader != 0) {
         GLES20.glShaderSource(shader, shaderCode);
         checkGlError("shaderSource");
         GLES20.glCompileShader(shader);
         checkGlError("compileShader");
         int[] compileStatus = new int[1];
         GLES20.glGetShaderiv(shader, 35713, compileStatus, 0);
         checkGlError("getShaderiv");
         if (compileStatus[0] == 0) {
            StringBuilder message = new StringBuilder(37);
            message = message.append("Could not compile shader ");
            Log.e("SphericalVideoRenderer", message.append(type).append(":").toString());
            Log.e("SphericalVideoRenderer", GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            checkGlError("deleteShader");
            shader = 0;
         }
      }

      return shader;
   }

   /**
    * Only logs the pending GL error and never throws, so callers carry on after a failed step.
    */
   public static void checkGlError(String op) {
      int error;
      if ((error = GLES20.glGetError()) != 0) {
         StringBuilder message = new StringBuilder(String.valueOf(op).length() + 21);
         message = message.append(op).append(": glError ");
         Log.e("SphericalVideoRenderer", message.append(error).toString());
      }

   }

   /**
    * Called from other threads; it flags the change and wakes the loop, which applies it on its
    * next pass.
    */
   public final void setViewportSize(int width, int height) {
      synchronized(this.lock) {
         this.viewportWidth = width;
         this.viewportHeight = height;
         this.viewportDirty = true;
         this.lock.notifyAll();
      }
   }

   /**
    * Wakes the loop without changing any state, so it redraws once with the current orientation
    * and drag angles.
    */
   @Override
   public final void signalRender() {
      synchronized(this.lock) {
         this.lock.notifyAll();
      }
   }

   /**
    * Not synchronized, and it must run before start: run reads outputTexture once at its start and
    * exits if it is null.
    */
   public final void setOutputTexture(SurfaceTexture surfaceTexture, int viewportWidth, int viewportHeight) {
      this.viewportWidth = viewportWidth;
      this.viewportHeight = viewportHeight;
      this.outputTexture = surfaceTexture;
   }

   /**
    * Clearing outputTexture makes later getSurfaceTexture calls return null; the loop exits at its
    * next check of released.
    */
   public final void release() {
      synchronized(this.lock) {
         this.released = true;
         this.outputTexture = null;
         this.lock.notifyAll();
      }
   }

   /**
    * Blocks until run has finished setup. Returns null if no output texture was set or setup
    * failed; an interrupt ends the wait early, and the field may still be null then.
    */
   public final SurfaceTexture getSurfaceTexture() {
      if (this.outputTexture == null) {
         return null;
      } else {
         try {
            this.readyLatch.await();
         } catch (InterruptedException ignored) {
         }

         return this.surfaceTexture;
      }
   }

   @Override
   public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
      synchronized(this.lock) {
         ++this.pendingFrames;
         this.lock.notifyAll();
      }
   }

   @Override
   public final void run() {
      // The latch opens even here, so waiting callers get null instead of blocking.
      if (this.outputTexture == null) {
         Logger2.logError("SphericalVideoProcessor started with no output texture.");
         this.readyLatch.countDown();
      } else {
         // Each EGL step runs only after the previous one succeeded; success ends true only if a
         // window surface on outputTexture was made current.
         boolean success = true;
         this.egl = (EGL10)EGLContext.getEGL();
         this.eglDisplay = this.egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
         if (this.eglDisplay == EGL10.EGL_NO_DISPLAY) {
            success = false;
         } else {
            int[] minorVersion = new int[2];
            if (!this.egl.eglInitialize(this.eglDisplay, minorVersion)) success = false;
            else {
               int[] numConfigs = new int[1];
               EGLConfig[] configs = new EGLConfig[1];
               EGLConfig eglConfig = null;
               int[] configSpec = new int[]{12352, 4, 12324, 8, 12323, 8, 12322, 8, 12325, 16, 12344};
               if (this.egl.eglChooseConfig(this.eglDisplay, configSpec, configs, 1, numConfigs) && numConfigs[0] > 0) {
                  eglConfig = configs[0];
               }

               if (eglConfig == null) success = false;
               else {
                  int[] contextAttributes = new int[]{12440, 2, 12344};
                  this.eglContext = this.egl.eglCreateContext(this.eglDisplay, eglConfig, EGL10.EGL_NO_CONTEXT, contextAttributes);
                  if (this.eglContext == null || this.eglContext == EGL10.EGL_NO_CONTEXT) success = false;
                  else {
                     this.eglSurface = this.egl.eglCreateWindowSurface(this.eglDisplay, eglConfig, this.outputTexture, null);
                     if (this.eglSurface != null && this.eglSurface != EGL10.EGL_NO_SURFACE && this.egl.eglMakeCurrent(this.eglDisplay, this.eglSurface, this.eglSurface, this.eglContext)) {
                        success = true;
                     } else success = false;
                  }
               }
            }
         }

         // A configured shader source is used only when it differs from the flag's default
         Config<String> shaderFlag = Flags.SPHERICAL_VERTEX_SHADER;
         // Compiled as the vertex shader; the built-in source forwards each quad corner as pos to
         // the fragment shader.
         int vShader = compileShader(35633, !ConfigService.getStore().getValue(shaderFlag).equals(shaderFlag.getDefaultValue()) ? ConfigService.getStore().getValue(shaderFlag) : "attribute highp vec3 aPosition;varying vec3 pos;void main() {  gl_Position = vec4(aPosition, 1.0);  pos = aPosition;}");
         int program = 0;
         if (vShader != 0) {
            shaderFlag = Flags.SPHERICAL_FRAGMENT_SHADER;
            // The built-in fragment shader scales pos by the tangents of the half field-of-view
            // angles into a ray and rotates it by uVMat. It then maps the ray's direction to
            // texture coordinates: atan gives x around the sphere and acos gives y from top to
            // bottom.
            int fShader = compileShader(35632, !ConfigService.getStore().getValue(shaderFlag).equals(shaderFlag.getDefaultValue()) ? ConfigService.getStore().getValue(shaderFlag) : "#extension GL_OES_EGL_image_external : require\n#define INV_PI 0.3183\nprecision highp float;varying vec3 pos;uniform samplerExternalOES uSplr;uniform mat3 uVMat;uniform float uFOVx;uniform float uFOVy;void main() {  vec3 ray = vec3(pos.x * tan(uFOVx), pos.y * tan(uFOVy), -1);  ray = (uVMat * ray).xyz;  ray = normalize(ray);  vec2 texCrd = vec2(    0.5 + atan(ray.x, - ray.z) * INV_PI * 0.5, acos(ray.y) * INV_PI);  gl_FragColor = vec4(texture2D(uSplr, texCrd).xyz, 1.0);}");
            if (fShader != 0) {
               program = GLES20.glCreateProgram();
               checkGlError("createProgram");
               if (program != 0) {
                  GLES20.glAttachShader(program, vShader);
                  checkGlError("attachShader");
                  GLES20.glAttachShader(program, fShader);
                  checkGlError("attachShader");
                  GLES20.glLinkProgram(program);
                  checkGlError("linkProgram");
                  int[] linkStatus = new int[1];
                  GLES20.glGetProgramiv(program, 35714, linkStatus, 0);
                  checkGlError("getProgramiv");
                  // Only a linked program is kept; otherwise it is deleted and program stays 0,
                  // which marks setup as failed below.
                  if (linkStatus[0] == 1) {
                     GLES20.glValidateProgram(program);
                     checkGlError("validateProgram");
                  } else {
                     Log.e("SphericalVideoRenderer", "Could not link program: ");
                     Log.e("SphericalVideoRenderer", GLES20.glGetProgramInfoLog(program));
                     GLES20.glDeleteProgram(program);
                     checkGlError("deleteProgram");
                     program = 0;
                  }
               }
            }
         }

         this.program = program;

         GLES20.glUseProgram(this.program);
         checkGlError("useProgram");
         int positionAttribute = GLES20.glGetAttribLocation(this.program, "aPosition");
         GLES20.glVertexAttribPointer(positionAttribute, 3, 5126, false, 12, this.vertexBuffer);
         checkGlError("vertexAttribPointer");
         GLES20.glEnableVertexAttribArray(positionAttribute);
         checkGlError("enableVertexAttribArray");
         // textureId becomes the backing texture of the SurfaceTexture made on success; the
         // parameters below configure how it is sampled.
         int[] textures = new int[1];
         GLES20.glGenTextures(1, textures, 0);
         checkGlError("genTextures");
         int textureId = textures[0];
         GLES20.glBindTexture(36197, textureId);
         checkGlError("bindTextures");
         GLES20.glTexParameteri(36197, 10240, 9729);
         checkGlError("texParameteri");
         GLES20.glTexParameteri(36197, 10241, 9729);
         checkGlError("texParameteri");
         GLES20.glTexParameteri(36197, 10242, 33071);
         checkGlError("texParameteri");
         GLES20.glTexParameteri(36197, 10243, 33071);
         checkGlError("texParameteri");
         this.vMatLocation = GLES20.glGetUniformLocation(this.program, "uVMat");
         // Identity view matrix until the first pass of the loop uploads a computed one.
         float[] vMatValue = new float[]{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F};
         GLES20.glUniformMatrix3fv(this.vMatLocation, 1, false, vMatValue, 0);
         if (this.program == 0) {
            success = false;
         }

         // On failure the latch still opens after teardown, so getSurfaceTexture returns null
         // rather than blocking.
         if (!success) {
            String eglError = String.valueOf(GLUtils.getEGLErrorString(this.egl.eglGetError()));
            StringBuilder message = new StringBuilder(eglError.length() + 29);
            message = message.append("EGL initialization failed: ");
            String failure = message.append(eglError).toString();
            Logger2.logError(failure);
            AppContainer.getNotificationHub().report(new Throwable(failure), "SphericalVideoProcessor.run.1");
            this.destroyEgl();
            this.readyLatch.countDown();
         } else {
            // The latch opens only after surfaceTexture and its listener are set, so
            // getSurfaceTexture never returns a half-prepared object.
            this.surfaceTexture = new SurfaceTexture(textureId);
            this.surfaceTexture.setOnFrameAvailableListener(this);
            this.readyLatch.countDown();
            this.orientationTracker.start();

            try {
               // Forces the viewport and field-of-view uniforms to be set on the first pass.
               this.viewportDirty = true;

               while(!this.released) {
                  // Latches every pending frame, and only the last one latched gets drawn. The
                  // count drops under lock because onFrameAvailable raises it from another thread.
                  while (this.pendingFrames > 0) {
                     this.surfaceTexture.updateTexImage();
                     synchronized(this.lock) {
                        --this.pendingFrames;
                     }
                  }

                  // With a sensor reading, yaw is offset by baseYaw. Without one, a fixed -π/2
                  // rotation about x stands in for the device matrix and yaw is used alone.
                  if (this.orientationTracker.copyRotationMatrix(this.deviceMatrix)) {
                     if (Float.isNaN(this.baseYaw)) {
                        // Initial yaw comes from the direction of the device's rotated up vector
                        float[] y = new float[]{0.0F, 1.0F, 0.0F};
                        // Only the device matrix's middle column is used: x = m[1], and the y pair
                        // is (m[4], m[7]), so baseYaw = π/2 - atan2(m[4], m[1]). Example: the
                        // identity matrix gives atan2(1, 0) = π/2, so baseYaw = 0.
                        float x = this.deviceMatrix[0] * y[0] + this.deviceMatrix[1] * y[1] + this.deviceMatrix[2] * y[2];
                        y = new float[]{this.deviceMatrix[3] * y[0] + this.deviceMatrix[4] * y[1] + this.deviceMatrix[5] * y[2], this.deviceMatrix[6] * y[0] + this.deviceMatrix[7] * y[1] + this.deviceMatrix[8] * y[2]};
                        this.baseYaw = -((float)Math.atan2((double)y[0], (double)x) - 1.5707964F);
                     }

                     setRotationZ(this.yawMatrix, this.baseYaw + this.yaw);
                  } else {
                     setRotationX(this.deviceMatrix, -1.5707964F);
                     setRotationZ(this.yawMatrix, this.yaw);
                  }

                  // viewMatrix = pitch × device × yaw × flip, built from the right in the scratch
                  // arrays.
                  setRotationX(this.flipMatrix, 1.5707964F);
                  multiplyMatrices(this.intermediateMatrix, this.yawMatrix, this.flipMatrix);
                  multiplyMatrices(this.combinedMatrix, this.deviceMatrix, this.intermediateMatrix);
                  setRotationX(this.pitchMatrix, this.pitch);
                  multiplyMatrices(this.viewMatrix, this.pitchMatrix, this.combinedMatrix);
                  GLES20.glUniformMatrix3fv(this.vMatLocation, 1, false, this.viewMatrix, 0);
                  // Draws the four quad vertices; glFinish then waits for GL to complete before
                  // the buffers are swapped.
                  GLES20.glDrawArrays(5, 0, 4);
                  checkGlError("drawArrays");
                  GLES20.glFinish();
                  this.egl.eglSwapBuffers(this.eglDisplay, this.eglSurface);
                  // This runs after the swap, so a new size takes effect from the next frame
                  // drawn.
                  if (this.viewportDirty) {
                     GLES20.glViewport(0, 0, this.viewportWidth, this.viewportHeight);
                     checkGlError("viewport");
                     int fovXLocation = GLES20.glGetUniformLocation(this.program, "uFOVx");
                     int fovYLocation = GLES20.glGetUniformLocation(this.program, "uFOVy");
                     // Half field of view of 50 degrees on the longer side, scaled on the shorter one
                     if (this.viewportWidth > this.viewportHeight) {
                        // Example: 1920x1080 gives uFOVx 0.8727 and uFOVy 0.8727*1080/1920 ≈
                        // 0.4909.
                        GLES20.glUniform1f(fovXLocation, 0.87266463F);
                        GLES20.glUniform1f(fovYLocation, 0.87266463F * this.viewportHeight / this.viewportWidth);
                     } else {
                        GLES20.glUniform1f(fovXLocation, 0.87266463F * this.viewportWidth / this.viewportHeight);
                        GLES20.glUniform1f(fovYLocation, 0.87266463F);
                     }

                     this.viewportDirty = false;
                  }

                  try {
                     // State is rechecked under the lock the notifiers hold, so a frame, resize or
                     // release that came before the wait is not slept through. Any notify ends the
                     // wait and the loop draws again.
                     synchronized(this.lock) {
                        if (!this.released && !this.viewportDirty && this.pendingFrames == 0) {
                           this.lock.wait();
                        }
                     }
                  } catch (InterruptedException ignored) {
                  }
               }
            } catch(IllegalStateException e) {
               // An IllegalStateException ends the loop with only a warning; any other throwable
               // is logged and also reported.
               Logger2.logWarning("SphericalVideoProcessor halted unexpectedly.");
            } catch (Throwable t) {
               Logger2.logException("SphericalVideoProcessor died.", t);
               AppContainer.getNotificationHub().report(t, "SphericalVideoProcessor.run.2");
            } finally {
               // Teardown runs however the loop ends: it stops orientation updates, detaches the
               // frame listener and frees EGL.
               this.orientationTracker.stop();
               this.surfaceTexture.setOnFrameAvailableListener(null);
               this.surfaceTexture = null;
               this.destroyEgl();
            }

         }
      }
   }

   /**
    * Each resource is released only if present and is then nulled, so a second call does nothing;
    * returns true if any EGL call succeeded.
    */
   public final boolean destroyEgl() {
      boolean success = false;
      if (this.eglSurface != null && this.eglSurface != EGL10.EGL_NO_SURFACE) {
         success = false | this.egl.eglMakeCurrent(this.eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
         success |= this.egl.eglDestroySurface(this.eglDisplay, this.eglSurface);
         this.eglSurface = null;
      }

      if (this.eglContext != null) {
         success |= this.egl.eglDestroyContext(this.eglDisplay, this.eglContext);
         this.eglContext = null;
      }

      if (this.eglDisplay != null) {
         success |= this.egl.eglTerminate(this.eglDisplay);
         this.eglDisplay = null;
      }

      return success;
   }
}
