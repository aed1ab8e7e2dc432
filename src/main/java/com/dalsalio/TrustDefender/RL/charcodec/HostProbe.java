package com.dalsalio.TrustDefender.RL.charcodec;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.annotation.Nonnull;

public class HostProbe implements Runnable {

	public static int scrambleKey = 96;
	public static int scrambleModulus = 2;
	public static int scrambleStep = 1;

	private static final String tag = Diagnostics.tagFor(HostProbe.class);

	// counter bookkeeping; does not affect the probe
	static {
		if (scrambleKey * (scrambleStep + scrambleKey) % scrambleModulus != 0) {
			scrambleKey = scrambleTwentyThree();
			scrambleStep = scrambleTwentyThree();
		}
	}

	public static int scrambleTwentyThree() {
		return 23;
	}

	@Nonnull
	private final String host;
	private final int port;
	private final int timeout;
	@Nonnull
	private final String request;

	public HostProbe(@Nonnull final String host, final int port, @Nonnull final String request, final int timeout) {
		this.host = host;
		this.port = port;
		this.timeout = timeout;
		this.request = request;
	}

	@Override
	public void run() {
		try {
			Socket socket = null;
			BufferedWriter writer = null;
			BufferedReader reader = null;
			UnknownHostException unknownHost = null;
			IOException connectionFailure = null;

			try {
				try {

					socket = new Socket(host, port);
					socket.setSoTimeout(timeout);

					// stream accessors are looked up reflectively
					Method outputGetter = null;
					outputGetter = Class.forName(NameDecoder.decodeKeyed("", 'i', 'F', '\u0001'))
							.getMethod(NameDecoder.decode("", '2', '\u0001'));
					Object output = null;
					try {
						output = outputGetter.invoke(socket);
					} catch (InvocationTargetException ite) {
						throw ite.getCause();
					}

					OutputStream os;
					os = (OutputStream) output;
					writer = new BufferedWriter(new PrintWriter(os));

					Method inputGetter = null;
					inputGetter = Class.forName(NameDecoder.decode("", '\u00d9', '\u0002'))
							.getMethod(NameDecoder.decode("", '\u00d6', '\0'));
					Object input = null;
					try {
						input = inputGetter.invoke(socket);
					} catch (InvocationTargetException ite) {
						throw ite.getCause();
					}

					InputStream is;
					is = (InputStream) input;
					reader = new BufferedReader(new InputStreamReader(is));
					writer.write(request);
					writer.flush();

					if (reader.read() != -1) {
						char[] nulChar = new char[1];
						nulChar[0] = 0;
						for (int i = 0; i < 15; ++i)
						{
							writer.write(nulChar);
						}
						reader.read();
					}
				} catch (UnknownHostException e) {
					unknownHost = e;
					Diagnostics.Log.logError(tag, MessageDecoder.decodeKeyed("", '\u001a', ']', '\u0003'), e);
				} catch (IOException e) {
					connectionFailure = e;
					Diagnostics.Log.logError(tag, MessageDecoder.decode("", '\u0004', '\u0004'), e);
				}
			} catch (Throwable failure) {
				// release everything, then pass the failure on
				if (socket != null) {
					Method closeMethod = Class.forName(NameDecoder.decode("", '\u00da', '\u0004'))
							.getMethod(NameDecoder.decode("", '\u00be', '\u0003'));
					try {
						try {
							closeMethod.invoke(socket);
						} catch (InvocationTargetException ite) {
							throw ite.getCause();
						}
					} catch (IOException ioe) {
						Diagnostics.Log.logMessage(tag, MessageDecoder.decode("", '\u00a8', '\0'));
					}
				}
				if (writer != null) {
					try {
						writer.close();
					} catch (IOException ioe) {
						Diagnostics.Log.logMessage(tag, MessageDecoder.decodeKeyed("", '\u0081', '+', '\u0001'));
					}
				}
				if (reader != null) {
					try {
						reader.close();
					} catch (IOException ioe) {
						Diagnostics.Log.logMessage(tag, MessageDecoder.decode("", '\u00e8', '\u0005'));
					}
				}
				throw failure;
			}

			if (unknownHost != null) {
				if (socket != null) {
					Method closeMethod = Class.forName(NameDecoder.decode("", '|', '\u0004'))
							.getMethod(NameDecoder.decodeKeyed("", '=', '\u0004', '\0'));
					try {
						try {
							closeMethod.invoke(socket);
						} catch (InvocationTargetException ite) {
							throw ite.getCause();
						}
					} catch (IOException ioe) {
						Diagnostics.Log.logMessage(tag, MessageDecoder.decode("", 'X', '\u0004'));
					}
				}
				if (writer != null) {
					try {
						writer.close();
						if (scrambleKey * (scrambleStep + scrambleKey) % scrambleModulus != 0) {
							scrambleKey = scrambleTwentyThree();
							scrambleStep = 50;
						}
					} catch (IOException ioe) {
						Diagnostics.Log.logMessage(tag, MessageDecoder.decode("", '\u00bd', '\u0004'));
					}
				}
				if (reader != null) {
					try {
						reader.close();
					} catch (IOException ioe) {
						Diagnostics.Log.logMessage(tag, MessageDecoder.decode("", '\u00be', '\u0004'));
					}
				}
				return;
			}

			if (connectionFailure != null) {
				if (socket != null) {
					Method closeMethod = Class.forName(NameDecoder.decodeKeyed("", '7', '\u0006', '\u0001'))
							.getMethod(NameDecoder.decode("", '\u00fe', '\u0004'));
					try {
						try {
							closeMethod.invoke(socket);
						} catch (InvocationTargetException ite) {
							throw ite.getCause();
						}
					} catch (IOException ioe) {
						Diagnostics.Log.logMessage(tag, MessageDecoder.decode("", '\u00d3', '\0'));
					}
				}
				if (writer != null) {
					try {
						writer.close();
					} catch (IOException ioe) {
						Diagnostics.Log.logMessage(tag, MessageDecoder.decode("", '\u001c', '\u0004'));
					}
				}
				if (reader != null) {
					try {
						reader.close();
					} catch (IOException ioe) {
						Diagnostics.Log.logMessage(tag, MessageDecoder.decode("", '\u00f6', '\u0001'));
					}
				}
				return;
			}

			Method closeMethod = Class.forName(NameDecoder.decodeKeyed("", '\u00ae', 'a', '\u0002'))
					.getMethod(NameDecoder.decode("", '8', '\0'));
			try {
				try {
					closeMethod.invoke(socket);
				} catch (InvocationTargetException ite) {
					throw ite.getCause();
				}
			} catch (IOException ioe) {
				Diagnostics.Log.logMessage(tag, MessageDecoder.decode("", '\u00e2', '\u0002'));
			}
			try {
				writer.close();
			} catch (IOException ioe) {
				Diagnostics.Log.logMessage(tag, MessageDecoder.decodeKeyed("", '3', '\u0094', '\u0003'));
			}
			try {
				reader.close();
			} catch (IOException ioe) {
				Diagnostics.Log.logMessage(tag, MessageDecoder.decode("", '\u0002', '\u0001'));
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// lets checked exceptions leave run() unchanged
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
